package com.ixmerio.GymEscapeGame;

public final class BuildConfig {

	public final static boolean DEBUG = true;
}
