/*
 * Pressing quit on the more-games overlay must end the game: the test waits up to ten seconds for
 * the "LWJGL Application" thread to finish, then asserts none is left.
 */
package com.ixmerio.GymEscapeGame;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuitTest extends GameTest {

	@Test
	public void quitOnTheMoreGamesOverlayEndsTheGame() throws Exception {
		launch(false);
		newGameIn(() -> game.screen1);
		back();
		tap(170, 148);
		down(406, 21);
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals("LWJGL Application")) t.join(10000);
		}
		assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("LWJGL Application")));
	}
}
