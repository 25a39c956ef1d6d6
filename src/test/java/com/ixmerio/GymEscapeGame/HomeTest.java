package com.ixmerio.GymEscapeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class HomeTest extends GameTest {

	@Before
	public void start() throws Exception {
		launch(false);
	}

	@Test
	public void settingsScreenSavesTogglesSwipesTheAdStripAndPlaysRoom1() throws Exception {
		tap(35, 285);
		assertEquals("SettingsScreen", game.curRoom);
		tap(132, 175);
		tap(270, 175);
		// With the save just reset, one tap on each toggle must leave both the soundSet and
		// musicSet entries "true" in the file.
		assertTrue(save().contains("status:\"true\",type:soundSet},") && save().contains("status:\"true\",type:musicSet}"));
		settle(1.6f);
		tap(30, 25);
		assertTrue(opened.get(opened.size() - 1).contains("EscapeGameMysteryRoomsEscapeFree"));
		swipe(200, 100, 25);
		settle(1f);
		tap(30, 25);
		assertTrue(opened.get(opened.size() - 1).contains("EscapeGameHospitalEscapeAdventureFree"));
		tap(128, 110);
		settle(0.8f);
		assertEquals("HomeScreen", game.curRoom);
		tap(35, 285);
		tap(330, 110);
		settle(0.8f);
		assertEquals("Screen1", game.curRoom);
	}

	@Test
	public void helpScreenMenuGoesHomeAndPlayStartsRoom1() throws Exception {
		tap(430, 285);
		assertEquals("HelpScreen", game.curRoom);
		tap(145, 80);
		settle(1.3f);
		assertEquals("HomeScreen", game.curRoom);
		tap(430, 285);
		tap(305, 80);
		assertEquals("Screen1", game.curRoom);
	}

	@Test
	public void continueResumesTheSavedRoomWithoutItsProgressAndBannerOpensStore() throws Exception {
		newGameIn(() -> game.screen3);
		run(() -> game.SaveData("screen3Locker", "used"));
		// Relaunching with the save kept makes the saved presentScreen resumable, while the last
		// assert shows the locker's "used" status does not survive.
		launch(true);
		tap(150, 25);
		assertTrue(opened.get(opened.size() - 1).contains("EscapeGameMysteryRoomsEscapeFree"));
		tap(240, 110);
		assertEquals("Screen3", game.curRoom);
		assertTrue(saved("screen3Locker", ""));
	}
}
