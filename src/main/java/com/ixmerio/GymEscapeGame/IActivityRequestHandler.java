/*
 * Platform bridge the game calls for mail, banner, full-screen and video ads, and in-app billing;
 * billing answers return through the PurchaseCallback passed in.
 */
package com.ixmerio.GymEscapeGame;

public interface  IActivityRequestHandler {

	public int sendMail(int code);


	public void showAds(boolean show);
	
	public void showFullAd(boolean show);

	public int requestIabPurchase(String value, int code, GymEscapeGame.PurchaseCallback cal);
	public int requestIabInventory( String value, GymEscapeGame.PurchaseCallback cal);
	public Boolean fullAdSisplay();
	public void showVideoAd(int mode);
}
