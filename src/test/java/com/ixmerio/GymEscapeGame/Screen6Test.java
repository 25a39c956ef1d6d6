/*
 * Plays the hall, Screen6, whose six machines, note, TV code, keypad, store box and weight lift
 * lead to the aerobics room key and Screen7. One launch serves the class; tests start new games,
 * or reset and write saved keys directly. The keypad codes are read from the fields noteCode and
 * tvCode. Other tests check that a wrong code, the wrong item or an unfinished set of machines
 * gives nothing, and that continuing from a save with progress rebuilds the hall.
 */
package com.ixmerio.GymEscapeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import org.junit.BeforeClass;
import org.junit.Test;

public class Screen6Test extends GameTest {

	@BeforeClass
	public static void start() throws Exception {
		launch(false);
	}

	/**
	 * Digits 0 to 4 lie in the row at y 195 and 5 to 9 in the row at y 125, 60 apart from x 125,
	 * so 7 is tapped at 245,125 and 0 at 125,195.
	 */
	static void keys(int code) throws Exception {
		for (char c : Integer.toString(code).toCharArray()) {
			int k = c - '0';
			tap(125 + 60 * (k % 5), k < 5 ? 195 : 125);
		}
	}

	static void openKeypad() throws Exception {
		tap(130, 160);
		tap(230, 210);
	}

	/**
	 * Whether the hall's Table field of that name is on the stage.
	 */
	static boolean shown(String view) throws Exception {
		return onStage(GameTest.<Table>field(game.screen6, view));
	}

	@Test
	public void hallPlaysFromScreen3FrontDoorToScreen7() throws Exception {
		newGameIn(() -> game.screen3);
		run(() -> game.screen3.addscene6DoorKeyImage(null));
		select(game.scene6DoorKeyImage);
		tap(30, 100);
		tap(30, 100);
		assertEquals("Screen6", game.curRoom);
		Screen6 hall = game.screen6;

		// Treadmill: the tap zooms in on it and a hold of 40 completes it.
		tap(45, 70);
		assertEquals("Tredmill", game.ZoomString);
		hold(240, 90, 40);
		assertTrue(saved("ThreadMillComplete", "used"));
		tapBack();

		tap(125, 70);
		tap(225, 135);
		// Ten taps complete the stepper.
		for (int i = 0; i < 10; i++) tap(240, 110);
		assertTrue(saved("stepperComplete", "used"));
		tapBack();
		tapBack();

		tap(205, 70);
		tap(230, 130);
		assertTrue(saved("chestActivityComplete", "used"));
		tap(225, 50);
		tap(240, 155);
		settle(0.7f);
		assertTrue(saved("NoteInventoryImage", "present"));
		select(game.NoteInventoryImage);
		assertTrue(shown("noteTable"));
		tapBack();
		tapBack();
		tapBack();

		openKeypad();
		// The note code opens the first box and uses up the note.
		keys(GameTest.<Integer>field(hall, "noteCode"));
		assertTrue(saved("MusicTable3Numused", "used"));
		assertTrue(saved("NoteInventoryImage", "used"));
		tapBack();
		tap(122, 87);
		settle(0.7f);
		assertTrue(saved("KeyStoreRoomImage", "present"));
		tapBack();

		tap(215, 160);
		select(game.KeyStoreRoomImage);
		tap(240, 140);
		assertTrue(saved("storeBoxOpenClick", "used") && saved("KeyStoreRoomImage", "used"));
		assertNotSame(GameTest.<Image>field(hall, "storeBoxOpenImage"), call(() -> stage().hit(25, 155, false)));
		tap(230, 130);
		settle(0.7f);
		assertTrue(saved("WaightsliftInventoryImage", "present"));
		tapBack();

		tap(365, 70);
		tap(240, 135);
		select(game.WaightsliftInventoryImage);
		tap(240, 140);
		assertTrue(saved("weightActivityComplete", "used") && saved("WaightsliftInventoryImage", "used"));
		tapBack();
		tapBack();

		tap(285, 70);
		tap(240, 250);
		assertTrue(saved("pullerActivityComplete", "used"));
		tapBack();

		tap(45, 170);
		tap(240, 135);
		hold(240, 150, 40);
		assertTrue(saved("vibrationActivityComplete", "used"));
		tapBack();
		tapBack();

		tap(190, 250);
		// With all six machines done, the TV shows its code.
		assertTrue(GameTest.<Image[]>field(hall, "tvCodeImage")[0].isVisible());
		tapBack();

		openKeypad();
		// The TV code opens the second box, which holds the aerobics room key.
		keys(GameTest.<Integer>field(hall, "tvCode"));
		assertTrue(saved("MusicTable4Numused", "used"));
		tapBack();
		tap(302, 87);
		settle(0.7f);
		tapBack();

		select(game.AerobicsRoomKeyImage);
		tap(290, 195);
		assertTrue(saved("AerobicsRoomKeyImage", "used"));
		tap(290, 195);
		assertEquals("Screen7", game.curRoom);
	}

	@Test
	public void wrongKeypadCodeOpensNoBox() throws Exception {
		newGameIn(() -> game.screen6);
		String note = Integer.toString(GameTest.<Integer>field(game.screen6, "noteCode"));
		String tv = Integer.toString(GameTest.<Integer>field(game.screen6, "tvCode"));
		// Counts up from 1000 to the first number that neither contains the note code nor equals
		// the TV code, so it opens neither box.
		int wrong = 1000;
		while (Integer.toString(wrong).contains(note) || Integer.toString(wrong).equals(tv)) wrong++;
		openKeypad();
		keys(wrong);
		assertTrue(saved("MusicTable3Numused", "") && saved("MusicTable4Numused", ""));
		assertTrue(GameTest.<Image>field(game.screen6, "leftBoxCloseImage").isVisible());
		assertTrue(GameTest.<Image>field(game.screen6, "rightBoxCloseImage").isVisible());
	}

	@Test
	public void storeBoxAndWeightLiftNeedTheirOwnItemSelected() throws Exception {
		newGameIn(() -> game.screen6);
		run(() -> {
			game.screen6.addKeyStoreRoomImage(null);
			game.screen6.addWaightsliftInventoryImage(null);
		});
		tap(215, 160);
		tap(240, 140);
		// At the box the weight-lift item is selected instead of its key, and at the lift the box
		// key is, so neither opens and both items stay present.
		select(game.WaightsliftInventoryImage);
		tap(240, 140);
		assertTrue(saved("storeBoxOpenClick", "") && saved("KeyStoreRoomImage", "present"));
		tapBack();
		tap(365, 70);
		tap(240, 135);
		select(game.KeyStoreRoomImage);
		tap(240, 140);
		assertTrue(saved("weightActivityComplete", "") && saved("WaightsliftInventoryImage", "present"));
	}

	@Test
	public void tvShowsItsCodeOnlyOnceAllSixMachinesAreDone() throws Exception {
		// Five machines saved as done, with vibration left for the test to play.
		run(() -> {
			game.resetGame();
			for (String key : new String[] { "ThreadMillComplete", "stepperComplete", "chestActivityComplete",
					"pullerActivityComplete", "weightActivityComplete" }) {
				game.SaveData(key, "used");
			}
			game.setScreen(game.screen6);
		});
		Image[] code = field(game.screen6, "tvCodeImage");
		tap(190, 250);
		assertFalse(code[0].isVisible());
		tapBack();
		tap(45, 170);
		tap(240, 135);
		hold(240, 150, 40);
		// Finishing the vibration machine as the sixth makes the TV code show.
		assertTrue(code[0].isVisible() && code[3].isVisible());
	}

	@Test
	public void continueRebuildsTheHallFromASaveWithProgress() throws Exception {
		// A save of a finished hall, with presentScreen set so continuing opens Screen6.
		run(() -> {
			game.resetGame();
			for (String key : new String[] { "ThreadMillComplete", "stepperComplete", "chestActivityComplete",
					"pullerActivityComplete", "weightActivityComplete", "vibrationActivityComplete", "MusicTable3Numused",
					"MusicTable4Numused", "storeBoxOpenClick", "KeyStoreRoomImage", "WaightsliftInventoryImage",
					"NoteInventoryImage", "AerobicsRoomKeyImage" }) {
				game.SaveData(key, "used");
			}
			game.SaveData("presentScreen", "Screen6");
		});
		launch(true);
		// The home screen's button at 240,110 continues into the saved room.
		tap(240, 110);
		assertEquals("Screen6", game.curRoom);
		Screen6 hall = game.screen6;
		assertFalse(GameTest.<Image>field(hall, "leftBoxCloseImage").isVisible());
		assertFalse(GameTest.<Image>field(hall, "rightBoxCloseImage").isVisible());
		assertTrue(GameTest.<Image>field(hall, "storeBoxOpenImage").isVisible());
		assertTrue(GameTest.<Image[]>field(hall, "tvCodeImage")[0].isVisible());
		tap(205, 70);
		tap(225, 50);
		tap(240, 155);
		// The note, already used in the save, is not picked up again: its key stays used and the
		// inventory stays empty.
		assertTrue(saved("NoteInventoryImage", "used"));
		assertEquals(0, game.inventoryboxIndex);
		tapBack();
		tapBack();
		tap(290, 195);
		assertEquals("Screen7", game.curRoom);
	}

	@Test
	public void afterReplayTheNoteShowsItsDigitsAgain() throws Exception {
		newGameIn(() -> game.screen6);
		run(() -> game.screen6.addNoteInventoryImage(null));
		select(game.NoteInventoryImage);
		assertTrue(shown("noteTable"));
		tapBack();
		// Replay from the room settings, confirmed, restarts at room 1.
		tap(397, 295);
		tap(185, 105);
		tap(200, 150);
		assertEquals("Screen1", game.curRoom);
		// A note given again after the replay must still show its digits.
		run(() -> {
			game.setScreen(game.screen6);
			game.screen6.addNoteInventoryImage(null);
		});
		select(game.NoteInventoryImage);
		assertTrue(shown("noteTable"));
	}
}
