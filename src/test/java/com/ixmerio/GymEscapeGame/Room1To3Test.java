/*
 * Plays rooms 1 to 3 by taps and checks the saved keys that mark each step: the thumb press, the
 * code locks, the keys and the doors. One launch serves the whole class, and each test starts a
 * new game in its room, writing earlier progress with SaveData or the add methods where it needs
 * it. Codes the game draws at random are read from the screens' fields. Some tests relaunch from
 * the save to check that progress survives a restart.
 */
package com.ixmerio.GymEscapeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.BeforeClass;
import org.junit.Test;

public class Room1To3Test extends GameTest {

	@BeforeClass
	public static void start() throws Exception {
		launch(false);
	}

	/** Turns a lock's wheels, centred at the given x and y, to the code's digits. */
	static void dial(String code, float[] x, float[] y) throws Exception {
		// Each of the four wheels is tapped once per unit of its digit, so "1207" gives one, two,
		// none and seven taps; the code needs at least four characters.
		for (int w = 0; w < 4; w++) {
			for (int i = 0; i < code.charAt(w) - '0'; i++) tap(x[w], y[w]);
		}
	}

	static final float[] ROOM1_X = { 197, 227, 257, 287 }, ROOM1_Y = { 180, 180, 180, 180 };

	@Test
	public void room1ThumbPressCodeLockAndKeyLeadToRoom2() throws Exception {
		newGameIn(() -> game.screen1);
		tap(200, 100);
		tap(150, 170);
		// A hold of 40 saves the press; the wrong-input test holds for only 5 and nothing is
		// saved.
		hold(245, 120, 40);
		assertTrue(saved("tumbPress", "used"));
		tapBack();
		tap(170, 235);
		dial("1207", ROOM1_X, ROOM1_Y);
		assertTrue(saved("screen1Locker", "used"));
		tap(207, 153);
		settle(0.7f);
		tap(240, 145);
		settle(0.7f);
		assertTrue(saved("weightsImage", "present") && saved("scene1KeyImage", "present"));
		tapBack();
		select(game.scene1KeyImage);
		tap(240, 272);
		assertTrue(saved("scene1KeyImage", "used"));
		tap(230, 170);
		assertEquals("Screen2", game.curRoom);
	}

	@Test
	public void room1WrongCodeShortPressAndKeyBeforeWeightsGiveNothing() throws Exception {
		newGameIn(() -> game.screen1);
		tap(200, 100);
		tap(150, 170);
		hold(245, 120, 5);
		assertTrue(saved("tumbPress", ""));
		tapBack();
		tap(170, 235);
		// One digit off leaves the locker shut; the single extra tap on the last wheel, taking 6
		// to 7, then opens it.
		dial("1206", ROOM1_X, ROOM1_Y);
		assertTrue(saved("screen1Locker", ""));
		tap(287, 180);
		assertTrue(saved("screen1Locker", "used"));
		// The weights have not been taken, so tapping where the key lies picks up nothing.
		tap(240, 145);
		assertTrue(saved("scene1KeyImage", ""));
	}

	/** Dials room 2's code on the cupboard lock, takes the key and opens the right door with it. */
	static void openRoom2Door(int code) throws Exception {
		tap(220, 110);
		dial(Integer.toString(code), new float[] { 177, 212, 247, 282 }, new float[] { 210, 210, 210, 210 });
		assertTrue(saved("screen2Locker", "used"));
		tap(218, 160);
		settle(0.7f);
		tapBack();
		select(game.scene3DoorKeyImage);
		tap(382, 130);
		assertTrue(saved("scene3DoorKeyImage", "used"));
	}

	@Test
	public void room2WeightsShowTheCodeWhoseLockGivesTheKeyToRoom3() throws Exception {
		newGameIn(() -> game.screen2);
		// Puts the weights in the inventory without playing room 1.
		run(() -> game.screen1.addweightsImage(null));
		tap(220, 110);
		// Ten turns of the first wheel alone must not open the lock.
		for (int i = 0; i < 10; i++) tap(177, 210);
		assertTrue(saved("screen2Locker", ""));
		tapBack();
		tap(290, 40);
		select(game.weightsImage);
		tap(160, 155);
		assertTrue(saved("weightsImage", "used"));
		// The code shown by the weights is drawn at random per game, so it is read from rndnum.
		int code = field(game.screen2, "rndnum");
		tapBack();
		openRoom2Door(code);
		tap(375, 120);
		assertEquals("Screen3", game.curRoom);
	}

	/**
	 * Starts the game anew from the save and enters room 1 through the help screen's Play, which
	 * keeps the progress.
	 */
	static void relaunchIntoRoom1() throws Exception {
		launch(true);
		tap(430, 285);
		tap(305, 80);
	}

	@Test
	public void room1KeyCanBeTakenAfterARestartWithTheWeightsTaken() throws Exception {
		newGameIn(() -> game.screen1);
		// A half-played room 1: the locker open and the weights taken, but the key still in place.
		run(() -> {
			game.SaveData("screen1Locker", "used");
			game.screen1.addweightsImage(null);
		});
		relaunchIntoRoom1();
		tap(200, 100);
		tap(170, 235);
		tap(240, 145);
		settle(0.7f);
		assertTrue(saved("scene1KeyImage", "present"));
	}

	@Test
	public void room2CodeAndOpenDoorSurviveRestarts() throws Exception {
		newGameIn(() -> game.screen2);
		run(() -> {
			game.SaveData("scene1KeyImage", "used");
			game.SaveData("weightsImage", "used");
		});
		relaunchIntoRoom1();
		tap(230, 170);
		int code = field(game.screen2, "rndnum");
		// After the restart a code of at least four digits must be in place for the lock.
		assertTrue(code >= 1000);
		openRoom2Door(code);
		// A second restart checks that the opened door stays open: room 3 is entered without the
		// key.
		relaunchIntoRoom1();
		tap(230, 170);
		tap(375, 120);
		assertEquals("Screen3", game.curRoom);
	}

	@Test
	public void room3KeyLockerClothSmokeAndMetalLockLeadToTheHall() throws Exception {
		newGameIn(() -> game.screen3);
		tap(365, 70);
		tap(252, 179);
		settle(0.7f);
		tapBack();
		tap(350, 150);
		tap(225, 170);
		select(game.scene3KeyImage);
		tap(240, 150);
		assertTrue(saved("scene3KeyImage", "used"));
		tap(235, 187);
		settle(0.7f);
		assertTrue(saved("scene3ClothImage", "present"));
		tapBack();
		tapBack();
		tap(265, 150);
		tap(265, 150);
		tap(160, 180);
		select(game.scene3ClothImage);
		float[][] smoke = { { 130, 115 }, { 120, 80 }, { 150, 125 }, { 145, 140 }, { 110, 160 }, { 140, 130 }, { 220, 100 } };
		for (float[] s : smoke) tap(s[0] + 5, s[1] + 5);
		assertTrue(saved("scene3ClothImage", "used"));
		// The lock's code is the entry of randomNumstr picked by rndnum.
		String code = GameTest.<String[]>field(game.screen3, "randomNumstr")[GameTest.<Integer>field(game.screen3, "rndnum")];
		tapBack();
		tap(350, 155);
		tap(145, 150);
		// This lock's wheels sit in two rows of two, so the first and third share x 181 and the
		// first two share y 189.
		dial(code, new float[] { 181, 206, 181, 206 }, new float[] { 189, 189, 159, 159 });
		assertTrue(saved("screen3Locker", "used"));
		tap(187, 181);
		settle(0.7f);
		tapBack();
		select(game.scene6DoorKeyImage);
		tap(30, 100);
		tap(30, 100);
		assertEquals("Screen6", game.curRoom);
		// With the keys of rooms 1 and 2 saved as used, the route after a restart runs through
		// both doors to the hall, whose door must stay open.
		run(() -> {
			game.SaveData("scene1KeyImage", "used");
			game.SaveData("scene3DoorKeyImage", "used");
		});
		relaunchIntoRoom1();
		tap(230, 170);
		tap(375, 120);
		tap(30, 100);
		assertEquals("Screen6", game.curRoom);
	}
}
