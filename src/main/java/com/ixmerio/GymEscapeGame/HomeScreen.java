/*
 * Title screen that rebuilds its stage on every show. The stage holds the background, one centred
 * Play or Continue button chosen by game.firsTimePlay, Settings and Help buttons in the top
 * corners, the CaveWayArray[0] transition actor and the mystery banner on top. Play resets the
 * game and then either shows the instructions on a first play or starts screen1. Continue reads
 * the saved presentScreen and resumes that room through game.changeScreen with CaveWayArray[0].
 * Starting a room from either button turns banner ads and background music on. Unless every
 * purchase is owned, show() also asks the platform for the in-app inventory and passes this screen
 * as the callback.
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
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class HomeScreen implements Screen, GymEscapeGame.PurchaseCallback {

	GymEscapeGame game;
	public  Stage	ui;

	
	public Image 				MenuImage,CaveWayImage;
	private Image 				bgImage, StoneRopeImage,HelpImage, PlayImage, SettingsImage, ExitImage, RateUsStripImage
							,HelpDownImage, PlayDownImage, 
							SettingsDownImage, ExitDownImage, MenuDownImage,
							PlayAgainImage,IntructionsImage,PlayAgainDownImage, Play1Image,continueImage;
	public TextureRegion		MenuTexture;
	private TextureRegion		StoneRopeTexture, HelpTexture, PlayTexture, 
							SettingsTexture, ExitTexture, RateUsStripTexture,
							PlayAgainTexture,IntructionsTextTexture;
	private Texture bgTexture,PlayAgainDownTexture;
	private Boolean	countFrames = false;
	private int frameCount = 0;
	/**
	 * Name of the saved room read by continueImageHandler; it is separate from game.curRoom, which
	 * show() sets.
	 */
	private String curRoom;
	private TextureRegion ContinueTexture;
	
	public HomeScreen(GymEscapeGame gam) {
		this.game = gam;
	}

	@Override
	public void show() { 

		game.curRoom = "HomeScreen";
	
	bgTexture= AssetsHelper.HospitahomepageTexture;
	// Textures
	 ExitTexture= AssetsHelper.startup.findRegion("Exit");
	 HelpTexture= AssetsHelper.startup.findRegion("Help");
	MenuTexture= AssetsHelper.startup.findRegion("Menu");
	PlayTexture= AssetsHelper.startup.findRegion("PlayBtn");
	ContinueTexture= AssetsHelper.startup.findRegion("ContinueBtn");
	SettingsTexture= AssetsHelper.startup.findRegion("Setting");
	RateUsStripTexture	= AssetsHelper.startup.findRegion("RateUsStrip");
	IntructionsTextTexture = new TextureRegion(AssetsHelper.IntructionsTextTexture);
	 

	 

		// init stage
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false) {

			// use the keyDown method in the UI stage for the back button
			public boolean keyDown(int keyCode) {

				// when the user presses back, show the menu options
				if (keyCode == Input.Keys.BACK) {
					game.showMenuOptions();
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
		bgImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		ui.addActor(bgImage);
		// Playbtn
		PlayImage = new Image(PlayTexture);
		// Subtracting half the image width from convertWidth(240) centres the button on x 240 of
		// the assumed layout. Continue uses the same spot, and only one of the two is made
		// visible.
		PlayImage.setPosition(AssetsHelper.convertWidth(240)-PlayImage.getWidth()/2,AssetsHelper.convertHeight(90));
		ui.addActor(PlayImage);
		PlayImage.setVisible(false);
		//continueImage
		continueImage = new Image(ContinueTexture);
		continueImage.setPosition(AssetsHelper.convertWidth(240)-continueImage.getWidth()/2,AssetsHelper.convertHeight(90));
		continueImage.setVisible(false);
		ui.addActor(continueImage);
		// Settings and Help buttons, in the top corners
		SettingsImage = new Image(SettingsTexture);
		SettingsImage.setPosition(AssetsHelper.convertWidth(20),AssetsHelper.convertHeight(270));
		ui.addActor(SettingsImage);
		HelpImage = new Image(HelpTexture);
		HelpImage.setPosition(AssetsHelper.convertWidth(400),AssetsHelper.convertHeight(270));
		ui.addActor(HelpImage);
		
	
		// A first play shows Play; otherwise Continue is shown, so a returning player resumes the
		// saved room.
		if(game.firsTimePlay){
			System.out.println("HomeScreen.show()");
		PlayImage.setVisible(true);
		}else{
		continueImage.setVisible(true);
		}
		
		
		// CaveWayArray[0] is added hidden and at alpha 0; it is the actor handed to changeScreen
		// for every room transition below.
		ui.addActor(game.CaveWayArray[0]);
		game.CaveWayArray[0].setVisible(false);
		game.CaveWayArray[0].addAction(parallel(fadeOut(0f)));		

		PlayImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The game is reset before either branch, and the reset writes the save, so the
				// flag is read before it. A first play shows the instructions; otherwise screen1
				// starts directly with banner ads on.
				boolean firsTimePlay = game.firsTimePlay;
				game.resetGame();
				if (firsTimePlay) {
					// The reset built a new home screen; this one stays on display with the
					// instructions.
					game.homeScreen = HomeScreen.this;
					System.out.println("game.firsTimePlay    " + game.firsTimePlay);
					PlayImageClickHndlr();
				} else {
					game.playMusic(game.bgSound);
					game.changeScreen(game.screen1, game.CaveWayArray[0]);
					game.myRequestHandler.showAds(true);
				}
				return false;
			};
		});

		SettingsImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.playSound(game.buttonClickSound);
				game.setScreen(game.settingsScreen);
				return false;
			};
		});

		HelpImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.playSound(game.buttonClickSound);
				game.setScreen(game.helpScreen);
				return false;
			};
		});

		continueImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.playSound(game.buttonClickSound);
				continueImageHandler();
				// Returning true claims the touch, unlike the other buttons here, which all return
				// false.
				return true;
			};
		});
		
			
		// Runs once, after PlayImage's instant fade to transparent, and then fades both Play and
		// Continue in over half a second. Whichever button is hidden stays hidden, because
		// visibility is not changed here.
		Action completeAction = new Action() {
			@Override
			public boolean act(float delta) {
				PlayImage.addAction(sequence(parallel(fadeIn(.5f))));
				continueImage.addAction(sequence(parallel(fadeIn(.5f))));
				frameCount = 0;
				return true;
			}
		};
		
		PlayImage.addAction(sequence(parallel(fadeOut(0f)), completeAction));
		continueImage.addAction(sequence(parallel(fadeOut(0f))));
		
		
		// Inventory is requested only while getallPurchase is false; the reply comes back through
		// setPurchaseResult on this screen.
		if(!game.getallPurchase){
		game.myRequestHandler.requestIabInventory(game.OutputVal(), this);
		
		}
		
		

		// Added last, so the banner draws above every actor added earlier in show().
		ui.addActor(game.MysteryBannerImage);
		
		
	}
	
	/**
	 * Resumes the saved room, but only once Play has been tapped or when this is not a first play.
	 * Example: a saved presentScreen of Screen9 resets the game, calls
	 * screen8.addHammerImage(null) and changes to screen9. A name matching no branch falls back to
	 * screen1.
	 */
	private void continueImageHandler(){
		
		if(game.playClicked||!game.firsTimePlay){
		System.out.println("Change scrn");
		game.playSound(game.buttonClickSound);
		
		
		curRoom = game.CheckStautsData("presentScreen");
		// Only resetGame depends on this check: a saved Screen6 is resumed without a reset, while
		// every saved name still runs through the branch chain below.
		if(!curRoom.equals("Screen6"))
			game.resetGame();
			System.out.println(curRoom.equals("Screen1")+"  cmjk  "+game.CheckStautsData("presentScreen"));
			if (curRoom.equals("Screen1")) {
				
				game.changeScreen(game.screen1,game.CaveWayArray[0]);
			
			}else
			if (curRoom.equals("Screen2")) {
				// Resuming screen2 first calls screen1.addweightsImage(null), just as the Screen9
				// branch calls screen8.addHammerImage(null) before its switch.
				game.screen1.addweightsImage(null);
				game.changeScreen(game.screen2,game.CaveWayArray[0]);
				
			}else
			if (curRoom.equals("Screen3")) {
			
				game.changeScreen(game.screen3,game.CaveWayArray[0]);
			}else
			if (curRoom.equals("Screen8")) {
				
				game.changeScreen(game.screen8,game.CaveWayArray[0]);
			}else
			if (curRoom.equals("Screen9")) {	
				game.screen8.addHammerImage(null);
				game.changeScreen(game.screen9,game.CaveWayArray[0]);
			}else
			if (curRoom.equals("Screen6")) {
				
				game.changeScreen(game.screen6,game.CaveWayArray[0]);
			}else
			
			if (curRoom.equals("Screen7")) {
				
				game.changeScreen(game.screen7,game.CaveWayArray[0]);
			}

			else{
				
				game.changeScreen(game.screen1,game.CaveWayArray[0]);
			}
			// Ads and music start for every resumed room, including the screen1 fallback.
			game.myRequestHandler.showAds(true);
					
 
			game.playMusic(game.bgSound);
		}		
		
	}
	

	/**
	 * Each call adds another listener to Play, and each one fades the button out over one second
	 * when it is touched.
	 */
	private void playCompleteHndlr() {
		PlayImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				PlayImage.addAction(sequence(parallel(fadeOut(1f))));

				return false;
			};
		});

	}

	/**
	 * Called from the first-play branch of Play. It sets playClicked, which lets Continue work,
	 * and builds the instructions image at (0,160), hidden and transparent. A nested action chain
	 * then makes the image visible, fades it in over 0.7 s and afterwards fades Play in over 0.5
	 * s. Because it is added after the banner, the instructions draw above the banner.
	 */
	private void PlayImageClickHndlr() {
				game.playSound(game.buttonClickSound);
				
				game.playClicked = true;
				
				System.out.println("HomeScreen.PlayImageClickHndlr()");
				
				IntructionsImage = new Image(IntructionsTextTexture);
				IntructionsImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(160));
				ui.addActor(IntructionsImage);
				IntructionsImage.setVisible(false);
				  
				Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
					
						
						IntructionsImage.setVisible(true);
					
						
					
						Action completeAction = new Action() {
							@Override
							public boolean act(float delta) {
								
								
								PlayImage.addAction(sequence(parallel(fadeIn(.5f))));
								
								return true;
							}
						};
						
					
						IntructionsImage.addAction(sequence(parallel(fadeIn(.7f)),completeAction));
					
				
						return true;
					}
				};
				IntructionsImage.addAction(sequence(parallel(fadeOut(0f)), completeAction));

	}
	
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// update and draw the stage actors
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		
		// While counting, frame 20 fades Play in over one second and then attaches the touch
		// fade-out from playCompleteHndlr, after which counting stops.
		if (countFrames) {
			frameCount += 1;
			if (frameCount == 20) {
				Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						playCompleteHndlr();
						return true;
					}
				};
				PlayImage.addAction(sequence(parallel(fadeIn(1f)),
						completeAction));
				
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
		ui.dispose();

	}
	
	 /**
	  * Receives the result of the inventory request made in show(), forwards the array to
	  * game.SetPurchaseResult and always returns 0.
	  */
	 @Override
	    public int setPurchaseResult(String[] result) {
	    System.out.println("Result is "+result);
	    game.SetPurchaseResult(result);
	    return 0;
	    }


}
