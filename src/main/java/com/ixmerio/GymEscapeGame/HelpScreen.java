/*
 * Help page reached from the home screen: each time it is shown it builds a fresh scene2d stage
 * holding a background, the help text and Menu and Play buttons, then reveals them in a staged
 * fade. The three foreground images start fully transparent. Once that instant fade ends, the help
 * text fades in, and render counts frames to bring Menu in at frame 20 and Play at frame 40. Play
 * goes straight to screen1 with background music. Menu and the back key both return to the home
 * screen, Menu only after a one-second fade out.
 */
package com.ixmerio.GymEscapeGame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class HelpScreen implements Screen {

	GymEscapeGame game;
	public  Stage	ui;

	
	private Image 				bgImage, HelpTextImage, PlayImage, MenuImage;
	
	private Texture bgTexture,HelpTextTexture,PlayTexture,MenuTexture;
	
	/**
	 * countFrames starts the frame counter in render. frameCount counts frames since the help
	 * text began to fade in.
	 */
	private Boolean	countFrames = false;
	private int frameCount = 0;
	
	public HelpScreen(GymEscapeGame gam) {
		this.game = gam;
	}

	@Override
	public void show() { 

		game.curRoom = "HelpScreen";
	
	bgTexture= AssetsHelper.HospitahomepageTexture;
	// Textures
	 HelpTextTexture= AssetsHelper.HelpTextTexture;
	 
	MenuTexture= AssetsHelper.MenuTexture;
	PlayTexture= AssetsHelper.PlayTexture;
	 
	

		// init stage
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false) {

			// use the keyDown method in the UI stage for the back button
			public boolean keyDown(int keyCode) {

				// when the user presses back, go to the home screen
				if (keyCode == Input.Keys.BACK) {
					game.setScreen(game.homeScreen);
				}

				return super.keyDown(keyCode);
			}

		};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth
				+ " assumedHeight " + AssetsHelper.assumedHeight);

		// input
		Gdx.input.setInputProcessor(ui);

		// bg image
		bgImage = new Image(bgTexture);
		// Actors are drawn in the order they are added, so the background goes in first and the
		// text and buttons stay on top of it.
		bgImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		ui.addActor(bgImage);
		// HelpText Image
		HelpTextImage = new Image(HelpTextTexture);
		HelpTextImage.setPosition(AssetsHelper.convertWidth(-1),
				AssetsHelper.convertHeight(110));
		ui.addActor(HelpTextImage);
		// Playbtn
		PlayImage = new Image(PlayTexture);
		PlayImage.setPosition(AssetsHelper.convertWidth(260),
				AssetsHelper.convertHeight(60));
		ui.addActor(PlayImage);
		// MenuImage
		MenuImage = new Image(MenuTexture);
		MenuImage.setPosition(AssetsHelper.convertWidth(100),
				AssetsHelper.convertHeight(60));
		ui.addActor(MenuImage);
		

		PlayImageClickHndlr();
		MenuImageClickHndlr();

	
		
		
		// Runs only once: returning true tells the stage this action is finished, so it is removed
		// after its first act.
		Action completeAction = new Action() {
			@Override
			public boolean act(float delta) {
				
				HelpTextImage.addAction(sequence(parallel(fadeIn(1f))));
				
				frameCount = 0;
				countFrames = true;
				return true;
			}
		};
		// fadeOut(0f) drops alpha to 0 on its first act. Only MenuImage carries completeAction,
		// and all three instant fades end in that same act, so the help-text fade and the frame
		// counter start right after all three have turned transparent.
		HelpTextImage.addAction(sequence(parallel(fadeOut(0f))));
		PlayImage.addAction(sequence(parallel(fadeOut(0f))));
		MenuImage.addAction(sequence(parallel(fadeOut(0f)), completeAction));
		
		
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// update and draw the stage actors
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		
		// Timing here is counted in rendered frames, not seconds: at 60 fps, Menu starts fading in
		// about 0.33 s after the help text and Play about 0.67 s after it.
		if (countFrames) {
			frameCount += 1;
			if (frameCount == 20) {
				MenuImage.addAction(sequence(parallel(fadeIn(1f))));		
			}
			if (frameCount == 40) {
				PlayImage.addAction(sequence(parallel(fadeIn(1f))));		
				// Counting stops here so that neither fade is queued again on later frames.
				countFrames = false;
			}

		}
		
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

		
	
	private void PlayImageClickHndlr() {
		PlayImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.playSound(game.buttonClickSound);
				
				game.setScreen(game.screen1);
				game.playMusic(game.bgSound); 
				// Returning false leaves the touch unclaimed, so this listener receives no touchUp
				// or drag events for it.
				return false;
			};
		});

	}

	private void MenuImageClickHndlr() {
		MenuImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.playSound(game.buttonClickSound);
				Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						game.setScreen(game.homeScreen);
						return true;
					}
				};
				
				// The screen switch sits at the end of MenuImage's sequence, so it happens only
				// after the one-second fade has finished.
				HelpTextImage.addAction(sequence(parallel(fadeOut(1f))));
				PlayImage.addAction(sequence(parallel(fadeOut(1f))));
				MenuImage.addAction(sequence(parallel(fadeOut(1f)),completeAction));
				return false;
			};
		});

	}
		
		

	@Override
	public void dispose() {
		// Only the stage is released here; the textures come from AssetsHelper and are left to it.
		ui.dispose();

	}

}
