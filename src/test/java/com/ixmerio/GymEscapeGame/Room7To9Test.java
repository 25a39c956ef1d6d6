/*
 * Plays rooms 7, 8 and 9 by taps: the balls and puzzles that lead to the key to room 8, the scale,
 * wall and panel that give the painting code, and the hammer and finale of room 9 up to the rating
 * prompt. One launch serves the class and each test starts a new game in its room. The random
 * weight, height mark and painting code are read from Screen8's fields, and helpers replay the
 * opening steps that several tests share.
 */
package com.ixmerio.GymEscapeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class Room7To9Test extends GameTest {

	@BeforeClass
	public static void start() throws Exception {
		launch(false);
	}

	/**
	 * Taps one spot n times; with n of zero nothing is tapped.
	 */
	static void taps(float x, float y, int n) throws Exception {
		for (int i = 0; i < n; i++) tap(x, y);
	}

	@Test
	public void room7BallsPuzzlesCupboardBounceAndPolesGiveTheKeyToRoom8() throws Exception {
		newGameIn(() -> game.screen7);
		float[][] balls = { { 131, 165 }, { 10, 150 }, { 243, 101 }, { 95, 111 }, { 165, 75 } };
		for (float[] b : balls) {
			tap(b[0], b[1]);
			frames(2);
			// Two frames after a ball is tapped, at least one star of istarArray must be on the
			// stage.
			assertTrue(call(() -> Arrays.stream(game.istarArray).anyMatch(s -> s.getStage() != null)));
			// Frames of 30 ms, as on a slow device, end the ball's flight before its sparkle.
			for (int i = 0; i < 80; i++) call(() -> {
				Thread.sleep(30);
				return null;
			});
		}
		// All five balls end up in the inventory.
		assertEquals(5, game.inventoryboxIndex);
		tap(310, 160);
		float[][] slots = { { 78, 223 }, { 158, 173 }, { 238, 173 }, { 318, 128 }, { 318, 228 } };
		com.badlogic.gdx.scenes.scene2d.ui.Image[] items = { game.InvtryExcercise1Image, game.InvtryExcercise2Image,
				game.InvtryExcercise4Image, game.InvtryExcercise6Image, game.InvtryExcercise9Image };
		// Each exercise picture is selected and placed in its own slot, matched by index.
		for (int i = 0; i < 5; i++) {
			select(items[i]);
			tap(slots[i][0], slots[i][1]);
		}
		settle(0.5f);
		tapBack();
		tap(170, 160);
		int[] turns = { 1, 7, 5, 3, 1, 6, 4, 5 };
		float[][] rows = { { 92, 271 }, { 92, 211 }, { 92, 161 }, { 92, 101 }, { 387, 271 }, { 387, 211 }, { 387, 161 }, { 387, 101 } };
		for (int r = 0; r < 8; r++) taps(rows[r][0], rows[r][1], turns[r]);
		settle(0.5f);
		tap(290, 160);
		tap(280, 100);
		tap(300, 172);
		tap(268, 255);
		settle(0.7f);
		assertTrue(saved("InvSpringImage", "present") && saved("InvJumpingBallImage", "present") && saved("PoleInventoryImage", "present"));
		tapBack();
		select(game.InvSpringImage);
		tap(225, 165);
		select(game.InvJumpingBallImage);
		tap(260, 30);
		settle(5.5f);
		select(game.PoleInventoryImage);
		tap(245, 170);
		// Five taps, each with a pause after it, are needed before the pole counts as used.
		for (int i = 0; i < 5; i++) {
			tap(230, 100);
			settle(0.6f);
		}
		assertTrue(saved("PoleInventoryImage", "used"));
		settle(0.7f);
		tap(260, 60);
		assertTrue(saved("Invscene7BoxKeyImage", "present"));
		select(game.Invscene7BoxKeyImage);
		tap(40, 120);
		tap(48, 111);
		assertEquals("Screen8", game.curRoom);
	}

	/**
	 * Height values indexed by Screen8's HeightNum; the chosen one is entered as the panel's
	 * height.
	 */
	static final int[] WALL_MARKS = { 122, 152, 183, 213 };

	/** Sets the panel's weight and height rows with the arrows, then presses enter. */
	static void enterOnPanel(int weight, int height) throws Exception {
		tap(180, 190);
		// The rows start at 175 for weight and 150 for height: the arrow at y 202 is tapped for a
		// higher value and the one at y 112 otherwise, once per unit of difference, so weight 183
		// takes eight taps at 202 and 160 takes fifteen at 112.
		taps(310, weight > 175 ? 202 : 112, Math.abs(weight - 175));
		tap(180, 230);
		taps(310, height > 150 ? 202 : 112, Math.abs(height - 150));
		tap(185, 135);
	}

	/** Reads the scale and the wall mark of a new Screen8. */
	static int[] readScaleAndWall() throws Exception {
		newGameIn(() -> game.screen8);
		tap(375, 160);
		int wall = WALL_MARKS[GameTest.<Integer>field(game.screen8, "HeightNum")];
		tapBack();
		tap(215, 100);
		tap(225, 130);
		int scale = field(game.screen8, "weightRandomNum");
		tapBack();
		// Leaves the panel open, so a caller can enter values at once.
		tap(132, 122);
		return new int[] { scale, wall };
	}

	@Test
	public void room8ScaleAndWallGiveThePaintingCodeWhoseDialsOpenTheExitToRoom9() throws Exception {
		int[] read = readScaleAndWall();
		tapBack();
		tap(85, 106);
		settle(0.7f);
		assertTrue(saved("HammerImage", "present"));
		tap(132, 122);
		enterOnPanel(read[0], read[1]);
		String code = Integer.toString(GameTest.<Integer>field(game.screen8, "paintRandomNum"));
		tapBack();
		tap(200, 185);
		tap(205, 173);
		assertFalse(onStage(GameTest.<Table>field(game.screen8, "table6")));
		float[] dials = { 95, 150, 205, 262, 320 };
		// Each of the five dials gets as many taps as its digit, so the code must have five
		// digits.
		for (int d = 0; d < 5; d++) taps(dials[d], 173, code.charAt(d) - '0');
		settle(1.2f);
		tap(180, 150);
		settle(2.3f);
		tap(238, 260);
		assertEquals("Screen9", game.curRoom);
	}

	@Test
	public void room8PanelRefusesTheCrossedEntryAndAcceptsTheStraightOne() throws Exception {
		int[] read = readScaleAndWall();
		// A crossed entry only differs from the straight one when the two readings differ, so
		// otherwise the test is skipped.
		assumeTrue(read[0] != read[1]);
		// Weight and height swapped: no code is given and paintRandomNum stays 0.
		enterOnPanel(read[1], read[0]);
		assertEquals(0, (int) GameTest.<Integer>field(game.screen8, "paintRandomNum"));
		tapBack();
		tap(132, 122);
		// The rows keep the crossed values and the taps are counted from those: with scale 183 and
		// wall 152 the weight row goes 31 up from 152 to 183 and the height row 31 down from 183
		// to 152.
		enterOnPanel(175 + read[0] - read[1], 150 + read[1] - read[0]);
		int code = field(game.screen8, "paintRandomNum");
		assertTrue(code >= 10000);
		// Pressing enter again must keep the same code.
		tap(185, 135);
		assertEquals(code, (int) GameTest.<Integer>field(game.screen8, "paintRandomNum"));
	}

	@Test
	public void room8PanelRowTakenToZeroGoesUpAgain() throws Exception {
		newGameIn(() -> game.screen8);
		tap(132, 122);
		tap(180, 230);
		// 151 down taps from 150 try to go one below zero; the row must hold at 0 and still go up
		// to 1.
		taps(310, 112, 151);
		assertEquals(0, (int) GameTest.<Integer>field(game.screen8, "heightClickVal"));
		tap(310, 202);
		assertEquals(1, (int) GameTest.<Integer>field(game.screen8, "heightClickVal"));
	}

	/** Plays Screen9 from its first exit view to the rating prompt. */
	static void playRoom9ToRating() throws Exception {
		newGameIn(() -> game.screen9);
		// Gives the hammer without playing room 8.
		run(() -> game.screen8.addHammerImage(null));
		for (int i = 0; i < 3; i++) {
			tap(240, 160);
			settle(1.2f);
		}
		select(game.HammerImage);
		float[][] pieces = { { 183, 192 }, { 213, 178 }, { 247, 194 }, { 183, 157 }, { 213, 153 }, { 247, 153 }, { 183, 117 },
				{ 216, 117 }, { 250, 118 } };
		for (float[] p : pieces) tap(p[0], p[1]);
		assertTrue(saved("HammerImage", "used"));
		// The long wait lets the finale run until the rating prompt shows.
		settle(11f);
	}

	@Test
	public void room9ExitViewsHammerTapsAndFinaleLeadToRatingAndPlayAgain() throws Exception {
		playRoom9ToRating();
		tap(192, 145);
		assertTrue(opened.get(opened.size() - 1).contains("details?id=com.ixmerio.GymEscapeGame"));
		tap(240, 90);
		settle(1f);
		assertEquals("Screen1", game.curRoom);
		// Play again restarts at room 1 with an empty inventory.
		assertEquals(0, game.inventoryboxIndex);
	}

	@Test
	public void ratingNoThenFeedbackAsksForMail() throws Exception {
		playRoom9ToRating();
		tap(280, 145);
		tap(194, 147);
		// Declining the rating and then asking for feedback sends the handler a mail request with
		// code 2.
		assertEquals("sendMail 2", handler.asked.get(handler.asked.size() - 1));
	}
}
