/*
 * Checks the first launch: it reaches HomeScreen with a default save that holds the game's keys,
 * music off and no ads-free purchase. The home screen's button first shows the instructions; once
 * the exit panel that back opens is closed, the same button enters room 1.
 */
package com.ixmerio.GymEscapeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void launchGoesFromSplashToHomeWithDefaultSaveAndNewPlayerReachesRoom1() throws Exception {
		launch(false);
		assertTrue(game.getScreen() instanceof HomeScreen);
		assertEquals("HomeScreen", game.curRoom);
		String save = save();
		assertTrue(save.contains("tumbPress") && save.contains("MusicTable4Numused") && save.contains("musicSet"));
		assertTrue(saved("musicSet", "false") && saved("scene1KeyImage", ""));
		assertTrue(game.getallPurchase);
		assertFalse(game.AdsFree);

		tap(240, 110);
		settle(1.5f);
		assertEquals("HomeScreen", game.curRoom);
		Object instructions = field(game.getScreen(), "IntructionsImage");
		assertTrue(onStage((com.badlogic.gdx.scenes.scene2d.Actor) instructions));
		back();
		assertTrue(game.exitPanelSet);
		tap(310, 197);
		tap(240, 110);
		assertEquals("Screen1", game.curRoom);
	}
}
