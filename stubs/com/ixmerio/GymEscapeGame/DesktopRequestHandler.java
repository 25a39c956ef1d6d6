package com.ixmerio.GymEscapeGame;

/**
 * Stand-in for the platform services of the mobile host: banner, full-screen and video ads, mail
 * and in-app billing. None is rebuilt here: each call prints what was asked, and billing always
 * answers unpaid.
 */
public class DesktopRequestHandler implements IActivityRequestHandler {

	public int sendMail(int code) {
		System.out.println("sendMail " + code);
		return 0;
	}

	public void showAds(boolean show) {
		System.out.println("showAds " + show);
	}

	public void showFullAd(boolean show) {
		System.out.println("showFullAd " + show);
	}

	public int requestIabPurchase(String value, int code, GymEscapeGame.PurchaseCallback cal) {
		System.out.println("requestIabPurchase " + code);
		return cal.setPurchaseResult(new String[] { "0", "", "" });
	}

	public int requestIabInventory(String value, GymEscapeGame.PurchaseCallback cal) {
		System.out.println("requestIabInventory");
		return cal.setPurchaseResult(new String[] { "0", "", "" });
	}

	public Boolean fullAdSisplay() {
		return false;
	}

	public void showVideoAd(int mode) {
		System.out.println("showVideoAd " + mode);
	}
}
