/*
 * Checks the overlays that open over room 1: the pause menu, the more-games page, the room
 * settings, the hint panel and the ads-free purchase. Each test starts a new game in Screen1 with
 * "tumbPress" saved as "used", so that key going back to empty shows the room was reset. The tests
 * tap screen points, then check game flags, saved keys, the links opened and the last request the
 * handler recorded.
 */
package com.ixmerio.GymEscapeGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Before;
import org.junit.Test;

public class OverlaysTest extends GameTest {

	/**
	 * Runs before each test; the saved press is progress that a replay must wipe and a declined
	 * replay must keep.
	 */
	@Before
	public void room1() throws Exception {
		launch(false);
		newGameIn(() -> game.screen1);
		run(() -> game.SaveData("tumbPress", "used"));
	}

	@Test
	public void pauseMenuClosesReloadsOnYesOnlyAndGoesHome() throws Exception {
		back();
		assertTrue(game.exitPanelSet);
		tap(310, 197);
		assertFalse(game.exitPanelSet);
		back();
		// The reload asks first: declining at 279,150 closes the panel and keeps the press, while
		// confirming at 200,150 restarts room 1 and clears it.
		tap(250, 148);
		tap(279, 150);
		assertFalse(game.exitPanelSet);
		assertTrue(saved("tumbPress", "used"));
		back();
		tap(250, 148);
		tap(200, 150);
		assertEquals("Screen1", game.curRoom);
		assertTrue(saved("tumbPress", ""));
		back();
		tap(300, 148);
		assertEquals("HomeScreen", game.curRoom);
	}

	@Test
	public void moreGamesOverlayPagesOpensLinksAndContinueCloses() throws Exception {
		back();
		tap(170, 148);
		assertTrue(game.OurAdSet);
		// The overlay is given time before its first page takes a tap; after the swipe, the same
		// spot on the next page opens a different link.
		settle(1.6f);
		tap(79, 120);
		assertTrue(opened.get(opened.size() - 1).contains("EscapeGameMysteryRoomsEscapeFree"));
		swipe(300, 200, 120);
		settle(1f);
		tap(79, 120);
		assertTrue(opened.get(opened.size() - 1).contains("EscapeGameHospitalEscapeAdventureFree"));
		tap(70, 22);
		assertFalse(game.OurAdSet || game.exitPanelSet);
		assertEquals("Screen1", game.curRoom);
	}

	@Test
	public void roomSettingsSaveTogglesAndReplayAsksFirst() throws Exception {
		tap(397, 295);
		tap(185, 165);
		tap(185, 225);
		assertTrue(save().contains("status:\"true\",type:soundSet},") && save().contains("status:\"true\",type:musicSet}"));
		tap(185, 105);
		tap(279, 150);
		assertTrue(saved("tumbPress", "used"));
		tap(397, 295);
		tap(185, 105);
		tap(200, 150);
		assertEquals("Screen1", game.curRoom);
		assertTrue(saved("tumbPress", ""));
	}

	@Test
	public void hintButtonShowsTheRoomsHintAndWalkthroughAsksForVideoAd() throws Exception {
		tap(365, 296);
		assertTrue(onStage(game.Scene_01Image));
		tap(435, 299);
		assertFalse(onStage(game.Scene_01Image));
		run(() -> game.setScreen(game.screen3));
		tap(365, 296);
		tap(293, 174);
		assertEquals("showVideoAd 2", handler.asked.get(handler.asked.size() - 1));
		tap(435, 299);
		assertFalse(onStage(game.Scene_03Image));
	}

	@Test
	public void adsFreePurchaseUnpaidKeepsAdsAndShowsThanksPaidTurnsAdsOff() throws Exception {
		tap(365, 296);
		// Billing here is answered unpaid, so the thanks popup shows but AdsFree stays false.
		tap(76, 266);
		assertEquals("requestIabPurchase", handler.asked.get(handler.asked.size() - 1));
		Actor thanks = game.ThanksPurchasePopupImage;
		assertTrue(onStage(thanks));
		assertFalse(game.AdsFree);
		tap(240, 120);
		assertFalse(onStage(thanks));
		tap(435, 299);
		// With this answer set, the purchase made from the more-games overlay turns AdsFree on.
		handler.purchaseAnswer = new String(new char[] { '1' });
		back();
		tap(170, 148);
		tap(425, 260);
		assertTrue(game.AdsFree);
		handler.purchaseAnswer = null;
	}
}
