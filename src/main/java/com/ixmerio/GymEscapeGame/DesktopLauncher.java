package com.ixmerio.GymEscapeGame;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Desktop start: the game with the platform stand-in, on its desktop branch (mdpi, 480x320).
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		GymEscapeGame game = new GymEscapeGame(new DesktopRequestHandler());
		game.isAndroid = false;
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Gym Escape";
		cfg.width = 480;
		cfg.height = 320;
		new LwjglApplication(game, cfg);
	}
}
