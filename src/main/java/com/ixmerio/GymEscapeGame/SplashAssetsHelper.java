package com.ixmerio.GymEscapeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

/**
 * This helper class deals only with loading the assets necessary to display the
 * splash loading screen.
 **/
public class SplashAssetsHelper {

	// - Define Asset Resolutions
	static final String usesLdpi = "ldpi";
	static final String usesMdpi = "mdpi";
	static final String usesHdpi = "hdpi";
	static final String usesXdpi = "xdpi";
	static String usesDpi;
	// - Declare Assumed Screen Width for default texture coordinate scaling
	public static int assumedWidth;
	public static int assumedHeight;
	public static Texture bgTexture;

	/**
	 * The 480x320 set here is replaced by fixAssetResolutions, which sets sizes per folder.
	 */
	public static void load() {
		// - fix aspect ratio to 1.5 (3:2)
		assumedWidth = 480;
		assumedHeight = 320;
		fixAssetResolutions();
		loadAssets();
	}

	public static void dispose() {
		// Requires load() first, since bgTexture is unset until then.
		bgTexture.dispose();
	}

	private static void loadAssets() {
		bgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Ixmerio.jpg"));
	}

	/**
	 * Only the screen width picks the folder, because each density branch within a band assigns
	 * the same value. The bands are: up to 320 ldpi, up to 480 mdpi, up to 854 hdpi, above that
	 * xdpi.
	 */
	private static void fixAssetResolutions() {
		// Device Information
		float landscapeWidth = Gdx.graphics.getWidth();
		float screenDensity = Gdx.graphics.getDensity();

		// set assets by resolution
		if (landscapeWidth <= 320) {
			// set ldpi -w up to 320
			if (screenDensity <= 1)
				usesDpi = usesLdpi;
			else
				usesDpi = usesLdpi;
		} else if (landscapeWidth <= 480) {
			// set mdpi -w320-480
			if (screenDensity < 1.0)
				usesDpi = usesMdpi;
			else if (screenDensity == 1)
				usesDpi = usesMdpi;
			else if (screenDensity >= 2)
				usesDpi = usesMdpi;
			else
				usesDpi = usesMdpi;
		} else if (landscapeWidth <= 854) {
			// set hdpi -w480-854
			if (screenDensity <= 1)
				usesDpi = usesHdpi;
			else
				usesDpi = usesHdpi;
		} else {
			// set xdpi -w above 854
			if (screenDensity < 1.0)
				usesDpi = usesXdpi;
			else
				usesDpi = usesXdpi;
		}

		// == compares references. It matches because usesDpi is assigned from these constant
		// fields.
		if (usesDpi == usesLdpi) {
			assumedWidth = 320;
			assumedHeight = 240;
		} else if (usesDpi == usesMdpi) {
			assumedWidth = 480;
			assumedHeight = 320;
		}

		else if (usesDpi == usesHdpi) {
			assumedWidth = 800;
			assumedHeight = 480;
		} else if (usesDpi == usesXdpi) {
			assumedWidth = 960;
			assumedHeight = 640;
		} else
			loadDefaults();

		System.out.println(usesDpi);
	}

	/**
	 * Scales an x given for a 480-wide layout, e.g. 132 gives 88 for ldpi, 220 for hdpi and 264
	 * for xdpi. Returns 0 when usesDpi matches no folder, as before load().
	 */
	public static float convertWidth(float value) {

		// scales from the 480 x 320 base size.
		float retValue = 0.0f;

		if (usesDpi == usesLdpi)
			retValue = value / 480 * 320;
		else if (usesDpi == usesMdpi)
			retValue = value / 1;
		else if (usesDpi == usesHdpi)
			retValue = value / 480 * 800;
		else if (usesDpi == usesXdpi)
			retValue = value / 480 * 960;

		return retValue;

	}

	// Depends on height(default = 3:2)
	public static float convertHeight(float value) {

		// scales from the 480 x 320 base size.
		float retValue = 0.0f;

		// The height base is 320, e.g. 150 gives 225 for hdpi and 300 for xdpi.
		if (usesDpi == usesLdpi)
			retValue = value / 320 * 240;
		else if (usesDpi == usesMdpi)
			retValue = value / 1;
		else if (usesDpi == usesHdpi)
			retValue = value / 320 * 480;
		else if (usesDpi == usesXdpi)
			retValue = value / 320 * 640;

		return retValue;

	}

	/**
	 * Every call creates a new Sound, which the caller must dispose.
	 */
	public static Sound getSound(String sndName) {
		return Gdx.audio.newSound(Gdx.files.internal("sounds/" + sndName));
	}

	public static void loadDefaults() {
		assumedWidth = 480;
		assumedHeight = 320;
		usesDpi = usesMdpi;
		loadAssets();
	}
}
