/*
 * Shows the splash background on a stage sized to SplashAssetsHelper's assumed resolution, then
 * uses render() as a frame counter: on frame 30 it calls game.loadGame(), and on frame 100 it
 * switches to the home screen.
 */
package com.ixmerio.GymEscapeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SplashScreen implements Screen {

	public Stage ui;
	private Texture bgTexture;
	private Image bgImage;
	private int splashCount = 0;

	GymEscapeGame game;

	public SplashScreen(GymEscapeGame game) {
		this.game = game;
	}

	@Override
	public void show() {

		// Relies on SplashAssetsHelper.load() having already created bgTexture. convertWidth(0)
		// and convertHeight(0) return 0 for every density, so the image sits at the origin.
		bgTexture = SplashAssetsHelper.bgTexture;

		ui = new Stage(SplashAssetsHelper.assumedWidth,
				SplashAssetsHelper.assumedHeight, false);
		System.out.println("assumedWidth: " + SplashAssetsHelper.assumedWidth
				+ " assumedHeight " + SplashAssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);

		bgImage = new Image(bgTexture);

		bgImage.setPosition(SplashAssetsHelper.convertWidth(0),
				SplashAssetsHelper.convertHeight(0));
		ui.addActor(bgImage);

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		// Because frames are counted, the splash has been drawn 29 times before loadGame runs. The
		// count keeps rising past 100 with no further effect.
		splashCount++;
		if (splashCount == 30)
			game.loadGame();

		if (splashCount == 100)
			game.setScreen(game.homeScreen);

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		ui.dispose();
	}

}
