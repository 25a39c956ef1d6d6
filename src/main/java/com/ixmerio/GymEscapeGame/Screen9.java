/*
 * This is the last room of the game. Tapping three stacked full-screen images scales each one up,
 * fades it out and hides it, which uncovers a background holding nine transparent piece images.
 * While the hammer is the selected inventory item, each tapped piece fades in, and the ninth hit
 * zooms that layer and starts lastAnimation. lastAnimation is a chain of nested one-shot Actions
 * that brings in four texts one after another and then playBtnHdl's button, which resets the game
 * and returns to screen1. show builds everything once through CreateScene, which calls exitHandler
 * first. render acts and draws the stage and steps a star animation through counters kept on the
 * game object.
 */
package com.ixmerio.GymEscapeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

/**
 * One instance lives on the game object, so fields such as initSet and LastRoomcount keep their
 * values across repeated show() calls.
 */
public class Screen9 implements Screen {

	private Texture FinalText2Texture, Scene9ExitSceneTexture, GymFinalSceneAnimTexture,
			Scene9Exit1Texture, Scene9Exit2Texture, Scene9Exit3Texture, Scene9Exit4Texture;
	private TextureRegion playBtnTexture, AlphaImageTexture, ColorImageTexture,
			FinalText1Texture, FinalText3Texture, FinalText4Texture, Scene9ExitTexture, Scene9Exit_MovePanelTexture;
	private Image FinalText1Image, FinalText2Image, FinalText3Image, FinalText4Image,
			Scene9Exit1Image, Scene9Exit2Image, Scene9Exit3Image, Scene9Exit4Image,
			playBtnImage, GymFinalSceneAnimImage, Scene9ExitImage, Scene9ExitSceneImage, heightAlphaImage, Scene9Exit_MovePanelImage;
	
	/**
	 * Slot 4 loads "Piece6" and slot 5 loads "Piece5", so positions pair with the array index
	 * rather than with the region name.
	 */
	private TextureRegion[] Scene9PieceTexture = new TextureRegion[9], RedTexture = new TextureRegion[4];
	private Image[] Scene9PieceImage = new Image[9];
	/**
	 * Piece positions are in assumed-screen units that go through convertWidth/convertHeight,
	 * indexed like Scene9PieceTexture; for example, piece 0 sits at (169, 181) before conversion.
	 */
	private float[] pieceXval = new float[] { 169, 199, 233.5f, 169, 199, 233.5f, 169, 202, 236 }, pieceYval = new float[] {
			181, 167, 183, 146, 142, 142, 106.3f, 106.5f, 107 };
	/**
	 * Guards the one-time scene build in show(); it is set before CreateScene runs.
	 */
	private Boolean initSet = false;
	public Table mainTable;
	private Table table1, table2, table3;
	private Table istarTable;
	public Stage ui;
	GymEscapeGame game;
	private boolean istarSet = false;
	Touchable touchable = null;
	/**
	 * Counts hammer hits on pieces; each piece stops taking touches after its hit, so reaching 9
	 * means every piece was hit once.
	 */
	private int LastRoomcount = 0;
	/**
	 * Position saved by showistarAnimation for render to pass on to game.showistarAnimation.
	 */
	private float xvals, yvals;

	public Screen9(GymEscapeGame game) {
		this.game = game;
	}

	@Override
	public void show() {
		game.curRoom = "Screen9";
		game.SaveData("presentScreen", "Screen9");
		System.out.println("createScenecmk");
		// show() runs on every visit, but the stage and actors are built only on the first one.
		if (!initSet) {
			initSet = true;
			game.screenCreatedArray[6] = true;
			CreateScene();
			// Added after CreateScene so this actor is the stage's last child and draws above
			// mainTable and the inventory.
			ui.addActor(game.CaveWayArray[1]);
			game.addresetScreen(game.screen9);

		}
		game.ShowFullScreenAdHndlr();
		game.showScreen(game.CaveWayArray[1]);
		// Reset on every show because other screens set their own stage as the input processor.
		Gdx.input.setInputProcessor(ui);
	}

	private void CreateScene() {
		System.out.println("  convertw  "+AssetsHelper.convertWidth(50)+"   heiht  "+AssetsHelper.convertHeight(50));
		// Fixed virtual-size stage; BACK opens the menu, and the key is still passed to super so
		// actors keep receiving it.
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false)
		{
			@Override
			public boolean keyDown(int keyCode) {
				if (keyCode == Keys.BACK) {
					game.showMenuOptions();	
				}
				return super.keyDown(keyCode);
			}
		};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);
 
		mainTable = new Table();
		mainTable.setTransform(true);

		
		table1 = new Table();


		// Music objects are stored on the game object; the brick-fall one is disposed when
		// lastAnimation starts.
		game.CelebrationSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Celebration.wav"));
		game.BrickFallSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/BrickFall.wav"));

		playBtnTexture = AssetsHelper.startup.findRegion("PlayAgainBtn");
		AlphaImageTexture = AssetsHelper.startup.findRegion("BlackAlpha");
		ColorImageTexture = AssetsHelper.startup.findRegion("ColorImage");
		Scene9ExitSceneTexture = AssetsHelper.Scene9ExitSceneTexture;
		Scene9ExitTexture = AssetsHelper.ScreenAll.findRegion("Exit");
		Scene9Exit_MovePanelTexture = AssetsHelper.ScreenAll.findRegion("Exit_MovePanel");
		Scene9Exit1Texture = AssetsHelper.Scene9Exit1Texture;
		Scene9Exit2Texture = AssetsHelper.Scene9Exit2Texture;
		Scene9Exit3Texture = AssetsHelper.Scene9Exit3Texture;
		Scene9Exit4Texture = AssetsHelper.Scene9Exit4Texture;
		Scene9PieceTexture[0] = AssetsHelper.ScreenAll.findRegion("Piece1");
		Scene9PieceTexture[1] = AssetsHelper.ScreenAll.findRegion("Piece2");
		Scene9PieceTexture[2] = AssetsHelper.ScreenAll.findRegion("Piece3");
		Scene9PieceTexture[3] = AssetsHelper.ScreenAll.findRegion("Piece4");
		Scene9PieceTexture[4] = AssetsHelper.ScreenAll.findRegion("Piece6");
		Scene9PieceTexture[5] = AssetsHelper.ScreenAll.findRegion("Piece5");
		Scene9PieceTexture[6] = AssetsHelper.ScreenAll.findRegion("Piece7");
		Scene9PieceTexture[7] = AssetsHelper.ScreenAll.findRegion("Piece8");
		Scene9PieceTexture[8] = AssetsHelper.ScreenAll.findRegion("Piece9");

		GymFinalSceneAnimTexture = AssetsHelper.GymFinalSceneAnimTexture;

		FinalText1Texture = AssetsHelper.ScreenAll.findRegion("FinalText1");
		FinalText2Texture = AssetsHelper.FinalText2Texture;
		FinalText3Texture = AssetsHelper.ScreenAll.findRegion("FinalText3");
		FinalText4Texture = AssetsHelper.ScreenAll.findRegion("FinalText4");

		
		 
		// Runs before table1 joins mainTable, so table3 comes earlier in mainTable's children and
		// draws beneath table1's overlays until they are hidden.
		exitHandler();
		

		// Exit3 is added first and Exit1 last, so Exit1 is on top and taps clear the layers in the
		// order 1, 2, 3.
		Scene9Exit3Image = new Image(Scene9Exit3Texture);
		Scene9Exit3Image.setPosition(0, 0);
		table1.addActor(Scene9Exit3Image);

		Scene9Exit3Image.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				Action comleteScale = new Action() {

					@Override
					public boolean act(float delta) {
						Action fadeOutComplete = new Action() {

							@Override
							public boolean act(float delta) {
								Scene9Exit3Image.setVisible(false);
								return true;
							}
						};
						Scene9Exit3Image.addAction(Actions.sequence(Actions.fadeOut(0.5f), fadeOutComplete)); 
						return true;
					}
				};
				// The pivot uses Exit1's size, which works because all three images sit at (0,0)
				// and Scene9Exit1Image is a field assigned before any touch can arrive.
				Scene9Exit3Image.setOrigin(Scene9Exit1Image.getWidth() / 2, Scene9Exit1Image.getHeight() / 2);
				// The image scales to 2x over 0.5 s, then fades out over 0.5 s. setVisible(false)
				// then drops it from Group hit tests, so the next layer down gets taps.
				Scene9Exit3Image.addAction(Actions.sequence(Actions.scaleTo(2f, 2f, 0.5f), comleteScale));
				return true;
			}
		});

		Scene9Exit2Image = new Image(Scene9Exit2Texture);
		Scene9Exit2Image.setPosition(0, 0);
		table1.addActor(Scene9Exit2Image);

		Scene9Exit2Image.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				Action comleteScale = new Action() {

					@Override
					public boolean act(float delta) {
						Action fadeOutComplete = new Action() {

							@Override
							public boolean act(float delta) {
								Scene9Exit2Image.setVisible(false);
								return true;
							}
						};
						Scene9Exit2Image.addAction(Actions.sequence(Actions.fadeOut(0.5f),
								fadeOutComplete));

						return true;
					}
				};
				Scene9Exit2Image.setOrigin(Scene9Exit1Image.getWidth() / 2, Scene9Exit1Image.getHeight() / 2);
				Scene9Exit2Image.addAction(Actions.sequence(Actions.scaleTo(2f, 2f, 0.5f), comleteScale));

				return true;
			}
		});

		Scene9Exit1Image = new Image(Scene9Exit1Texture);
		Scene9Exit1Image.setPosition(0, 0);
		table1.addActor(Scene9Exit1Image);

		Scene9Exit1Image.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				Action comleteScale = new Action() {

					@Override
					public boolean act(float delta) {
						Action fadeOutComplete = new Action() {

							@Override
							public boolean act(float delta) {
								Scene9Exit1Image.setVisible(false);
								return true;
							}
						};
						Scene9Exit1Image.addAction(Actions.sequence(Actions.fadeOut(0.5f),
								fadeOutComplete));

						return true;
					}
				};
				Scene9Exit1Image.setOrigin(Scene9Exit1Image.getWidth() / 2, Scene9Exit1Image.getHeight() / 2);
				Scene9Exit1Image.addAction(Actions.sequence(Actions.scaleTo(2f, 2f, 0.5f), comleteScale));
				return false;
			}
		});

		// An Exit button and panel at converted (178, 220); all of them are hidden further down.
		Scene9ExitImage = new Image(Scene9ExitTexture);
		Scene9ExitImage.setPosition(AssetsHelper.convertWidth(178), AssetsHelper.convertHeight(220));
		table1.addActor(Scene9ExitImage);
		
		Scene9Exit_MovePanelImage = new Image(Scene9Exit_MovePanelTexture);
		Scene9Exit_MovePanelImage.setPosition(AssetsHelper.convertWidth(178), AssetsHelper.convertHeight(220));
		table1.addActor(Scene9Exit_MovePanelImage);

		Scene9ExitSceneImage = new Image(Scene9ExitSceneTexture);
		Scene9ExitSceneImage.setPosition(0, 0);
		table1.addActor(Scene9ExitSceneImage);

		// Hides the Exit button together with the full-screen exit scene image.
		Scene9ExitImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				Scene9ExitImage.setVisible(false);
				Scene9ExitSceneImage.setVisible(false);
				return false;
			}
		});

		Scene9Exit_MovePanelImage.setVisible(false);
		Scene9ExitImage.setVisible(false);
		Scene9ExitSceneImage.setVisible(false);
		// The move panel stays out of table1 for good. Removing and re-adding the Exit image moves
		// it to the last, topmost child slot.
		table1.removeActor(Scene9Exit_MovePanelImage);
		table1.removeActor(Scene9ExitImage);
		table1.addActor(Scene9ExitImage);


		// table1 goes into a layout cell, while table2 and table3 are plain children placed by
		// coordinates.
		mainTable.add(table1);
		ui.addActor(mainTable);
		ui.addActor(game.inventoryTable);
		

	}
	
	// Final celebration: zoom out the scene, then bring in the four texts one after another and finally the play button.
	private void lastAnimation() {

		table2 = new Table();
		// Added after table1 and table3, so the final scene draws over both.
		mainTable.addActor(table2);
		game.BrickFallSound.dispose();
		game.stopSound(game.bgSound);
		game.playMusic(game.CelebrationSound);

		GymFinalSceneAnimImage = new Image(GymFinalSceneAnimTexture);
		GymFinalSceneAnimImage.setPosition(0, 0);

		// With the pivot at two thirds of the width and five sixths of the height, the 2.3x image
		// starts zoomed on that point; scaleTo(1) below pulls back to full frame over 2 s.
		GymFinalSceneAnimImage.setOrigin(ui.getWidth() * 2 / 3, 5 * ui.getHeight() / 6);
		GymFinalSceneAnimImage.setScale(2.3f, 2.3f);
		table2.addActor(GymFinalSceneAnimImage);

		// Each custom Action returns true from act, so it runs once and ends its sequence. Nesting
		// makes each text start only after the previous text's motion finishes.
		Action startText1 = new Action() {

			@Override
			public boolean act(float delta) {
				FinalText1Image = new Image(FinalText1Texture);
				// Subtracting half the image width centres the text on converted x 240. It then
				// drops by converted 60 over 1.5 s.
				FinalText1Image.setPosition(AssetsHelper.convertWidth(240) - FinalText1Image.getWidth() / 2,  AssetsHelper.convertHeight(330));
				table2.addActor(FinalText1Image);

				Action startText2 = new Action() {

					@Override
					public boolean act(float delta) {
						FinalText2Image = new Image(FinalText2Texture);
						FinalText2Image.setPosition(AssetsHelper.convertWidth(480),  AssetsHelper.convertHeight(230));
						table2.addActor(FinalText2Image);

						Action startText3 = new Action() {

							@Override
							public boolean act(float delta) {
								FinalText3Image = new Image(FinalText3Texture);
								FinalText3Image.setPosition(AssetsHelper.convertWidth(25),  AssetsHelper.convertHeight(160));
								FinalText3Image.setVisible(false);
								table2.addActor(FinalText3Image);

								Action com1 = new Action() {

									@Override
									public boolean act(float delta) {
										FinalText3Image.setVisible(true);
										return true;
									}
								};

								// Both actions queued on this image run together. The zero-length
								// fade-out, queued first, sets alpha to 0, so the 0.7 s fade-out
								// below starts and ends at 0 and holds the text transparent before
								// its 1.5 s fade-in.
								FinalText3Image.addAction(Actions.sequence(Actions.fadeOut(0.0f), com1));

								Action startText4FadeIn = new Action() {

									@Override
									public boolean act(float delta) {
										Action startText4 = new Action() {

											@Override
											public boolean act(float delta) {
												FinalText4Image = new Image(FinalText4Texture);
												FinalText4Image.setPosition(AssetsHelper.convertWidth(0),  AssetsHelper.convertHeight(130));
												table2.addActor(FinalText4Image);

												Action playBtnCompl = new Action() {

													@Override
													public boolean act(float delta) {
														playBtnHdl();
														return true;
													}
												};

												// A parallel holding a single action behaves like
												// that action. Text 4 slides right by converted 35
												// over 1.5 s with a swingOut overshoot, then the
												// play button is built.
												FinalText4Image
														.addAction(Actions
																.sequence(Actions
																		.parallel(Actions
																				.moveBy(AssetsHelper.convertWidth(35),
																						 AssetsHelper.convertHeight(0), 1.5f,
																						Interpolation.swingOut)),
																		playBtnCompl));

												return true;
											}
										};

										FinalText3Image.addAction(Actions
												.sequence(Actions.parallel(Actions.fadeIn(1.5f)), startText4));

										return true;
									}
								};

								FinalText3Image
										.addAction(Actions.sequence(Actions.fadeOut(0.7f), startText4FadeIn));
								return true;
							}
						};

						// Text 2 starts at converted x 480 and slides left by convertWidth(-460)
						// over 1.5 s before text 3 starts.
						FinalText2Image.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(-460),  AssetsHelper.convertHeight(0), 1.5f,
								Interpolation.swingOut)), startText3));

						return true;
					}
				};

				FinalText1Image.addAction(Actions
						.sequence(
								Actions.parallel(Actions.moveBy(0,  AssetsHelper.convertHeight(-60), 1.5f, Interpolation.swing)),
								startText2)

				);
				return true;
			}
		};

		// Everything after the zoom hangs off this one sequence, so the whole celebration starts
		// here.
		GymFinalSceneAnimImage.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1, 1, 2.0f)), startText1));

	}

	private void playBtnHdl() {

		playBtnImage = new Image(playBtnTexture);
		// Centred on converted x 240 like the first text, near the bottom at converted y 70.
		playBtnImage.setPosition(AssetsHelper.convertWidth(240) - playBtnImage.getWidth() / 2,  AssetsHelper.convertHeight(70));
		table2.addActor(playBtnImage);
		playBtnImage.setVisible(false);

		Action com1 = new Action() {

			@Override
			public boolean act(float delta) {
				playBtnImage.setVisible(true);
				playBtnImage.addAction(
						Actions.sequence(Actions.parallel(Actions.fadeIn(0.7f))));
				// The rating prompt, the ad change and the banner happen once, when the button
				// appears, not when it is tapped.
				game.showRatingScreen(1);
				game.myRequestHandler.showAds(false);
				ui.addActor(game.MysteryBannerImage);
				return true;
			}
		};

		// The zero-length fade-out sets alpha to 0 before com1 makes the button visible, so its
		// 0.7 s fade-in starts from transparent.
		playBtnImage.addAction(Actions.sequence(Actions.fadeOut(0f), com1));
		playBtnImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// After the 0.7 s fade-out, background music returns, the game is reset and
				// screen1 is shown; ads are turned back on.
				Action completeAction = new Action() {

					@Override
					public boolean act(float delta) {
						game.stopSound(game.CelebrationSound);
						game.playMusic(game.bgSound);
						game.resetGame();
						game.changeScreen(game.screen1, game.CaveWayArray[0]);
						game.myRequestHandler.showAds(true);
						return true;
					}
				};

				playBtnImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.7f)), completeAction));

				return true;
			}
		});

	}
	
	// Wall pieces start invisible; each hammer tap reveals one, and after all nine the final animation starts.
	private void exitHandler() {
		table3 = new Table();
		// Transform must be on for the scaleTo on table3 to affect how its children draw.
		table3.setTransform(true);
		mainTable.addActor(table3);
		 
		Scene9Exit4Image = new Image(Scene9Exit4Texture);
		Scene9Exit4Image.setPosition(0, 0);
		table3.addActor(Scene9Exit4Image);
		
		for (int i = 0; i < Scene9PieceImage.length; i++) {
			Scene9PieceImage[i] = new Image(Scene9PieceTexture[i]);
			Scene9PieceImage[i].setPosition(AssetsHelper.convertWidth(pieceXval[i]),  AssetsHelper.convertHeight(pieceYval[i]));

			table3.addActor(Scene9PieceImage[i]);
			// Alpha goes to 0 while the piece stays visible and touchable, so transparent pieces
			// still receive taps.
			Scene9PieceImage[i].addAction(Actions.fadeOut(0.0f));
			Scene9PieceImage[i].addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					// A reference comparison against the hammer image; without it selected, a tap
					// only plays the click sound.
					if (game.inventorySelectObj1 == game.HammerImage) {
						LastRoomcount++;
						game.playSound(game.BrickFallSound);
						System.out.println(LastRoomcount+"     LastRoomcount    "+Arrays.asList(Scene9PieceImage).indexOf(event.getListenerActor()));
						// The list view finds which piece fired through equals, for example index
						// 3 for Scene9PieceImage[3]. Clearing touchable leaves it not
						// Touchable.enabled, so hit tests skip it and it cannot count twice.
						Scene9PieceImage[Arrays.asList(Scene9PieceImage).indexOf(event.getListenerActor())].setTouchable(null);
						Scene9PieceImage[Arrays.asList(Scene9PieceImage).indexOf(event.getListenerActor())]
								.addAction(Actions.fadeIn(0.3f));
						if (LastRoomcount == 9) {
							game.removeFromInventory(game.HammerImage);
							game.SaveData("HammerImage", "used");
							System.out.println("cmk  ");
							
							Action cmkComplete = new Action() {

								@Override
								public boolean act(float delta) {
									System.out.println("cmsdsk  ");
									Action callLastAnimation = new Action()
									{

										@Override
										public boolean act(float delta)
										{
											game.inventoryTable.setVisible(false);
											lastAnimation();
											return true;
										}
									};
									// table3's alpha is never lowered here, so this fade-in acts
									// as a 0.7 s pause after the zoom before the celebration.
									table3.addAction(Actions.sequence(Actions.fadeIn(0.7f),callLastAnimation ));									
									return true;
								}
							};
							table3.setOrigin(Scene9Exit4Image.getWidth() / 2, Scene9Exit4Image.getHeight() / 2);
							// Zooms the piece layer to 2x about the centre of the Exit4 background
							// over 0.7 s.
							table3.addAction(Actions.sequence(Actions.scaleTo(2f, 2f, 0.7f), cmkComplete));
							
						}
					}
					return false;
				}
			});

		}
	}

	/**
	 * Only stores the position and target table and raises istarSet; render does the frame
	 * stepping, starting from the current game.istarVar.
	 */
	private void showistarAnimation( float xval, float yval, Table table) {

		istarSet = true;
		xvals = xval;
		yvals = yval;
		istarTable = table;

	}

	

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Delta comes from Gdx.graphics and is capped at 1/30 s, so a long frame advances actions
		// by at most about 33 ms.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));

		ui.draw();

		
		try {
	        // Steps the star animation one frame every istarTime frames until all frames were shown.
	        if (istarSet) {
	            // For example, with istarTime 5 and three frames: at 0 the first frame is shown,
	            // at 5 and 10 it is swapped, and at 15 the quotient equals the length, so it is
	            // removed and stepping stops.
	            if (game.istarVar % game.istarTime == 0) {
	                if (game.istarVar == 0) {
	                	game.showistarAnimation(xvals,yvals,istarTable);
	                } else {
	                    if ((game.istarVar / game.istarTime) < game.istarArray.length) {
	                    	game.removeistarAnimation();
	                    	game.showistarAnimation(xvals,yvals,istarTable);

	                    } else if ((game.istarVar / game.istarTime) == game.istarArray.length) {
	                    	game.removeistarAnimation();
	                        istarSet = false;
	                    }
	                }
	            }
	            game.istarVar++;
	        }

	    } catch (Exception e) {
	        // The exception is printed and the frame still ends normally. If the throw comes
	        // before the increment, istarVar stays where it was.
	        System.out.println(e);
	    }
		
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// Releases the stage that CreateScene built on the first show().
		ui.dispose();

	}

}
