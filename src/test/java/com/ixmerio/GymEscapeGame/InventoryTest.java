/*
 * The window and game are launched once for the class, and each test resets progress with
 * newGameIn or relaunches. Together they cover the item pickup sparkle, toggling a selection,
 * using an item so the others shift up, and scrolling past five slots. They also cover restoring
 * items from the save, replacing an unparsable save with defaults, and how CheckData and SaveData
 * treat known and unknown keys.
 */
package com.ixmerio.GymEscapeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class InventoryTest extends GameTest {

	@BeforeClass
	public static void start() throws Exception {
		launch(false);
	}

	@Test
	public void pickupSparklesSelectionTogglesUseShiftsAndSixthItemScrolls() throws Exception {
		newGameIn(() -> game.screen3);
		tap(365, 70);
		tap(252, 179);
		// Just after the pickup tap one of the first two sparkle frames is on a stage; the settle
		// lets the sparkle finish before the inventory is read.
		assertTrue(call(() -> game.istarArray[0].getStage() != null || game.istarArray[1].getStage() != null));
		settle(0.7f);
		Image key = game.scene3KeyImage;
		assertSame(key, game.inventoryObjArray[0]);
		select(key);
		assertSame(key, game.inventorySelectObj1);
		select(key);
		assertNull(game.inventorySelectObj1);
		// Four more items go in through Screen7's handlers with null scene images, making five
		// held items.
		run(() -> {
			game.screen7.addInvtryExcercise1Image(null);
			game.screen7.addInvtryExcercise2Image(null);
			game.screen7.addInvtryExcercise4Image(null);
			game.screen7.addInvtryExcercise6Image(null);
		});
		Actor second = game.inventoryObjArray[1];
		tapBack();
		tap(350, 150);
		tap(225, 170);
		select(key);
		tap(240, 150);
		// Using the selected key removes its slot: five items become four and the former second
		// item moves to the front.
		assertEquals(4, game.inventoryboxIndex);
		assertSame(second, game.inventoryObjArray[0]);
		run(() -> {
			game.screen7.addInvtryExcercise9Image(null);
			game.screen7.addInvJumpingBallImage(null);
		});
		settle(1f);
		// Two more items make six; the container's Y of about 47 and the sixth slot sitting below
		// the fifth show the column scrolled, with the private group array read by reflection.
		assertEquals(6, game.inventoryboxIndex);
		assertEquals(47f, (float) call(() -> game.inventoryboxContainer.getY()), 0.5f);
		Group[] slots = field(game, "group");
		assertTrue(call(() -> slots[5].getY() < slots[4].getY()));
	}

	@Test
	public void itemPickedUpIsRestoredFromTheSaveOnLaunch() throws Exception {
		newGameIn(() -> game.screen3);
		tap(365, 70);
		tap(252, 179);
		settle(0.7f);
		// The pickup was saved as "present", so the relaunch rebuilds exactly one slot holding the
		// new game's key image.
		launch(true);
		assertEquals(1, game.inventoryboxIndex);
		assertSame(game.scene3KeyImage, game.inventoryObjArray[0]);
	}

	@Test
	public void unreadableSaveIsReplacedByTheDefaultsOnLaunch() throws Exception {
		// A truncated JSON text that cannot be parsed, so launch must fall back to the default
		// entries.
		new FileHandle(new File("inventory.json")).writeString("{inventoryitems:[", false);
		launch(true);
		assertTrue(saved("musicSet", "false") && saved("scene1KeyImage", ""));
	}

	@Test
	public void checkDataEmptyStatusAndSaveDataOfUnknownKey() throws Exception {
		newGameIn(() -> game.screen1);
		String before = save();
		run(() -> game.SaveData("noSuchKey", "used"));
		// SaveData on a key absent from the save leaves the file text unchanged, and CheckData on
		// it is false even for "".
		assertEquals(before, save());
		assertFalse(saved("noSuchKey", ""));
		assertTrue(saved("weightsImage", ""));
		run(() -> game.SaveData("weightsImage", "present"));
		assertFalse(saved("weightsImage", ""));
		run(() -> game.SaveData("weightsImage", "used"));
		assertFalse(saved("weightsImage", ""));
	}
}
