/*
 * Builds the settings menu: a music toggle and a sound toggle backed by saved game data, plus Menu
 * and Play buttons. show() reads the saved musicSet and soundSet values to choose which image of
 * each toggle pair is visible. It then wires touch listeners that swap the pair, update
 * game.musicSet or game.soundSet and save the new value, and finally hides every button with
 * zero-length fades. render() runs the staggered fade-in after openingAction arms a frame counter.
 * Menu and Play fade every button out for 0.5 s before switching screens.
 */
package com.ixmerio.GymEscapeGame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SettingsScreen implements Screen {

	public Stage ui;
	private Texture bgTexture;
	private Image bgImage;
	private TextureRegion MusicOnTexture;
	private Image MusicOnImage;
	private TextureRegion MusicOffTexture;
	private Image MusicOffImage;
	private TextureRegion SoundOnTexture;
	private Image SoundOnImage;
	private TextureRegion SoundOffTexture;
	private Image SoundOffImage;
	public TextureRegion MenuTexture;
	public Image MenuImage;
	private TextureRegion PlayTexture;
	private Image PlayImage;

	/**
	 * openingAction sets these and render() advances them; countFrames goes back to false at frame
	 * 60, so each fade-in is queued only once.
	 */
	private Boolean countFrames=false;
	private int frameCount=0;

	GymEscapeGame game;
	public SettingsScreen(GymEscapeGame game)
	{
		
		this.game = game;
	}
	@Override
	public void show() {
		game.curRoom = "SettingsScreen";
		bgTexture = AssetsHelper.HospitahomepageTexture;
		MusicOnTexture = AssetsHelper.startup.findRegion("MusicOn");
		MusicOffTexture = AssetsHelper.startup.findRegion("MusicOff");
		SoundOnTexture = AssetsHelper.startup.findRegion("SoundOn");
		SoundOffTexture = AssetsHelper.startup.findRegion("SoundOff");
		MenuTexture = AssetsHelper.startup.findRegion("Menu");
		PlayTexture = AssetsHelper.startup.findRegion("Play");
			 
		
		// A new stage is built on every show(), sized to the assumed layout. The BACK key returns
		// to the home screen and is still passed on to the stage's own key handling.
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false){

        @Override
        public boolean keyDown(int keyCode) {
                if (keyCode == Keys.BACK) {
                      game.setScreen(game.homeScreen);                              
                }
                return super.keyDown(keyCode);
        }
};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight);
		// The stage must receive input for the button listeners and the BACK override to fire.
		Gdx.input.setInputProcessor(ui);

		bgImage = new Image(bgTexture);
				
		
		bgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ui.addActor(bgImage);
		
		MusicOnImage = new Image(MusicOnTexture);
		MusicOnImage.setPosition(AssetsHelper.convertWidth(132) - MusicOnImage.getWidth()/2, AssetsHelper.convertHeight(150));
		ui.addActor(MusicOnImage);
		
		MusicOffImage = new Image(MusicOffTexture);
		// Both music images share one spot so only the visible one is seen. The offset uses
		// MusicOnImage's width, so the pair lines up only while both regions are the same width.
		MusicOffImage.setPosition(AssetsHelper.convertWidth(132) - MusicOnImage.getWidth()/2, AssetsHelper.convertHeight(150));
		ui.addActor(MusicOffImage);
		
		// When CheckData reports musicSet as "true", the Off image is shown because it is the
		// button that turns music off; otherwise the On image is shown.
		if (!game.CheckData("musicSet", "true"))
			MusicOffImage.setVisible(false);
		else
			MusicOnImage.setVisible(false);
		
		SoundOnImage = new Image(SoundOnTexture);
		SoundOnImage.setPosition(AssetsHelper.convertWidth(210) + SoundOnImage.getWidth()/2, AssetsHelper.convertHeight(150));
		ui.addActor(SoundOnImage);
		
		SoundOffImage = new Image(SoundOffTexture);
		SoundOffImage.setPosition(AssetsHelper.convertWidth(210) + SoundOnImage.getWidth()/2, AssetsHelper.convertHeight(150));
		ui.addActor(SoundOffImage);
		
		if (!game.CheckData("soundSet", "true")) {
			SoundOffImage.setVisible(false);
			
		} else
			SoundOnImage.setVisible(false);
		
		MenuImage = new Image(MenuTexture);
		MenuImage.setPosition(AssetsHelper.convertWidth(83), AssetsHelper.convertHeight(90));
		ui.addActor(MenuImage);
		
		PlayImage = new Image(PlayTexture);
		PlayImage.setPosition(AssetsHelper.convertWidth(285), AssetsHelper.convertHeight(90));
		ui.addActor(PlayImage);
		
		PlayImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				
				// This runs as the last step of MenuImage's fade sequence, so the click sound,
				// screen change and background music start only after the 0.5 s fade-out.
				// Returning true ends the action after one run.
				Action action = new Action() {
					
					@Override
					public boolean act(float delta) {
						game.playSound(game.buttonClickSound);
						game.changeScreen(game.screen1, game.CaveWayArray[0]);
						game.playMusic(game.bgSound);
						return true;
					}
				};

				MusicOnImage.addAction(sequence(parallel(fadeOut(0.5f))));
				MusicOffImage.addAction(sequence(parallel(fadeOut(0.5f))));
				SoundOnImage.addAction(sequence(parallel(fadeOut(0.5f))));
				SoundOffImage.addAction(sequence(parallel(fadeOut(0.5f))));
				PlayImage.addAction(sequence(parallel(fadeOut(0.5f))));
				// Each actor fades on its own, and only MenuImage's sequence carries the follow-up
				// action. All the fades last 0.5 s, so they finish together.
				MenuImage.addAction(sequence(parallel(fadeOut(0.5f)), action));
				
				// Returning false leaves the touch unclaimed, so this listener gets no touchUp for
				// it.
				return false;
			}	
		});
		
		// This repeats the visibility choice made above and also copies the saved value into
		// game.musicSet, so the in-memory flag matches storage when the screen opens.
		if (!game.CheckData("musicSet", "true")) {
			MusicOffImage.setVisible(false);
			game.musicSet = false;
		}
		else {
			MusicOnImage.setVisible(false);
			game.musicSet = true;
		}
		
		if (!game.CheckData("soundSet", "true")) {
			SoundOffImage.setVisible(false);
			game.soundSet = false;
		}
		else {
			SoundOnImage.setVisible(false);
			game.soundSet = true;
		}
		
		
		
		// Tapping the visible On image swaps it for Off and saves musicSet as "true". The Off
		// listener below is its mirror, so each tap flips between the two stored values; the sound
		// pair works the same way.
		MusicOnImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				MusicOffImage.setVisible(true);
				game.musicSet = true;
				game.SaveData("musicSet", "true");
				return false;
			}	
		});
		
		MusicOffImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				MusicOnImage.setVisible(true);
				game.musicSet = false;
				game.SaveData("musicSet", "false");
				return false;
			}	
		});
		SoundOnImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				SoundOffImage.setVisible(true);
				game.soundSet = true;
				game.SaveData("soundSet", "true");
				return false;
			}	
		});
		
		SoundOffImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				SoundOnImage.setVisible(true);
				game.soundSet = false;
				game.SaveData("soundSet", "false");				
				return false;
			}	
		});
		// This uses the same fade-out as Play, but the click sound plays at once and the game
		// returns to the home screen when MenuImage's fade ends.
		MenuImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				
				game.playSound(game.buttonClickSound);
				
				Action action = new Action() {
					
					@Override
					public boolean act(float delta) {
						game.setScreen(game.homeScreen);
						return true;
						
					}
				};

				MusicOnImage.addAction(sequence(parallel(fadeOut(0.5f))));
				MusicOffImage.addAction(sequence(parallel(fadeOut(0.5f))));
				SoundOnImage.addAction(sequence(parallel(fadeOut(0.5f))));
				SoundOffImage.addAction(sequence(parallel(fadeOut(0.5f))));
				PlayImage.addAction(sequence(parallel(fadeOut(0.5f))));
				MenuImage.addAction(sequence(parallel(fadeOut(0.5f)), action));
				
				return false;
			}	
		});
		
		// Fades the music buttons in, then starts the staggered fade-in in render()
		Action openingAction = new Action() {
			
			@Override
			public boolean act(float delta) {
				MusicOnImage.addAction(sequence(parallel(fadeIn(0.5f))));
				MusicOffImage.addAction(sequence(parallel(fadeIn(0.5f))));
				
				
				// Resetting the counter here lets a repeated opening restart the 20/40/60-frame
				// schedule from zero.
				frameCount=0;
				countFrames=true;
				return true;
			}
		};

		// Zero-length fade-outs make every button transparent at once. Once MenuImage's fade
		// completes, its sequence runs openingAction, which starts the fade-in chain.
		MusicOnImage.addAction(sequence(parallel(fadeOut(0.0f))));
		MusicOffImage.addAction(sequence(parallel(fadeOut(0.0f))));
		SoundOnImage.addAction(sequence(parallel(fadeOut(0.0f))));
		SoundOffImage.addAction(sequence(parallel(fadeOut(0.0f))));
		PlayImage.addAction(sequence(parallel(fadeOut(0.0f))));
		MenuImage.addAction(sequence(parallel(fadeOut(0.0f)), openingAction));
		// The ad table is added after the buttons so it is drawn above them.
		ui.addActor(game.initAdTable);
		
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Delta is capped at 1/30 s, so a slow 0.1 s frame advances the fades by only about 0.033
		// s instead of skipping most of a 0.5 s fade.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		
		// The schedule counts frames, not time: at 60 fps the sound pair starts fading in about
		// 0.33 s after the music pair, Menu at 0.67 s and Play at 1 s. Slower frame rates stretch
		// these gaps.
		if(countFrames) {
			frameCount++;
			
			if(frameCount==20) {
				
				SoundOnImage.addAction(sequence(parallel(fadeIn(1.0f))));
				SoundOffImage.addAction(sequence(parallel(fadeIn(1.0f))));
			}
			
			if(frameCount==40) {
				MenuImage.addAction(sequence(parallel(fadeIn(1.0f))));
			}
			if(frameCount==60) {
				PlayImage.addAction(sequence(parallel(fadeIn(1.0f))));
				countFrames = false;
			}
		}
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
		// Only the stage is disposed here; the texture regions are left untouched.
		ui.dispose();

	}

}
