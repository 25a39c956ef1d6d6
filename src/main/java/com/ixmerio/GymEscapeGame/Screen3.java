/*
 * Runs one gym room as a libGDX screen on a scene2d Stage. mainTable holds the room (table1), and
 * each close-up view (table2, table3, table4, table5, table6, table7) is a Table built once and
 * laid over the room when a tap area is touched; each back button fades its view out and removes
 * it. Progress is written with game.SaveData and read back with game.CheckData, so rebuilding the
 * scene restores doors and locks already opened. Keys and a cloth move from the scene into the
 * shared inventory, and a selected inventory item opens doors, unlocks a locker or wipes smoke off
 * a code picture. The code picture is picked at random per build and fixes the four digits the
 * main locker's wheels must show, while render steps the stage and drives a frame-counted star
 * animation.
 */
package com.ixmerio.GymEscapeGame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

public class Screen3 implements Screen{
	
	/**
	 * Scene pictures keep their region's size, while tap areas are built from ColorImageTexture
	 * and stretched to a rectangle with setWidth and setHeight.
	 */
	private Image sc3CloseDoorLeftImage,door1AlpahaImage,sc3CloseDoorRightImage,scene3LockerDoorImage,sc3CloseFrontDoorImage,
	door2AlpahaImage,door3AlpahaImage,mainLockerAlpahaImage,scene3LockerOpenImage,scene3CupboardBgImage,tumbAlpahaImage,tumbpressAlphaImage,
	cupboardAlpahaImage,screen3AlphaImage,scene3LockerMainBgImage,sc4EnterAlphaImage,scene4MainBgImage,scene4AlphaImage,scene4DoorAlphaImage,
	keyLockaerAlphaImage,scene3KeyImage,scene3LockerKeyImage,scene3LockerCloseImage,scene3LockerSubBgImage,scene4GlassBgImage,scene4CodeImage,
	scene3LockerDooropenImage,scene3ClothImage,mainSubLockerCloseImage,mainSubLockerOpenImage,mainSubLockerBgImage,scene6DoorKeyHolderImage,
	scene6DoorKeyImage;
	
	/**
	 * Fixed arrays of ten. The smoke array fills slots 0 to 6, AlphaUiImage holds one full-screen
	 * catcher per view, and each metalNImage array holds one image per digit 0 to 9 for wheel N.
	 */
	private Image [] scene4SmokeImage = new Image [10],AlphaUiImage = new Image [10],metal1Image = new Image [10],metal2Image = new Image [10],
	metal3Image = new Image [10],metal4Image = new Image [10];
	
	/**
	 * initSet makes show build the scene only on the first call for this instance, so later shows
	 * reuse the same stage, tables and puzzle state.
	 */
	private Boolean initSet = false,tumbpress = false,scene3withkeyClick = false;
	GymEscapeGame game;
	private Texture scene3CupboardBgTexture,scene3LockerMainBgTexture,scene3LockerSubBgTexture,scene3mainBgTexture;
	
	private Image scene3mainBgImage;
	Touchable touchable = null;
	private Texture scene4MainBgTexture,scene4GlassBgTexture,mainSubLockerBgTexture;
	
	public Stage ui;
	/**
	 * Index into both scene4CodeTexture and randomNumstr, set once by screen4subEnetence when the
	 * scene is built.
	 */
	private int rndnum;
	/**
	 * Smoke images wiped in this build. It is never reset, so the check against 7 can succeed only
	 * once per instance.
	 */
	private int smokeCount = 0,tumbpressCount = 0;
	/**
	 * table41 holds the four digit wheels inside table7, and istarTable is the view that the
	 * pending star animation is drawn on.
	 */
	private Table table1,table2,table3,table4,table41,table5,table6,table7,istarTable;
	public Table mainTable;
	/**
	 * Pending star animation request: showistarAnimation sets the flag, position and table, and
	 * render reads them until the animation ends.
	 */
	private boolean istarSet = false;
	private float xvals,yvals;
	/**
	 * Accepted locker combinations, paired by index with the four code pictures loaded into
	 * scene4CodeTexture; keep the two in the same order.
	 */
	private String [] randomNumstr = {"6289","5236","5689","1563"};
	private String mainString = "";
	/**
	 * Digit currently shown on each wheel. Each starts at "0" to match the zero image left visible
	 * when the wheels are built, and mainString joins them in wheel order 1 to 4.
	 */
	private String str1 = "0",str2 = "0",str3 = "0",str4 = "0";
	private TextureRegion [] metalTexture = new TextureRegion[10];
	private TextureRegion sc3CloseDoorLeftTexture,mainSubLockerCloseTexture,mainSubLockerOpenTexture,ColorImageTexture,AlphaImageTexture,metal03Texture,metal00Texture,
		metal01Texture,metal02Texture,metal04Texture,metal07Texture,metal05Texture,metal08Texture,metal06Texture,metal09Texture,scene6KeyTexture,scene6KeyHolderTexture,
		sc3CloseDoorRightTexture,scene3ClothTexture,
		sc3CloseFrontDoorTexture,scene3LockerDooropenTexture,scene4SmokeTexture,scene3LockerDoorTexture,
		scene3LockerCloseTexture,scene3LockerOpenTexture,scene3KeyTexture,scene3LockerKeyTexture;
	private TextureRegion [] scene4CodeTexture = new TextureRegion[4];
	private Image AlphaImage1,AlphaImage2,ColorImage1;;
	/**
	 * Only stores the game; the stage and every table are built lazily by show on the first
	 * display.
	 */
	public Screen3 (final GymEscapeGame gam){
		game = gam;
	}
	@Override
	public void show() {
		// Marks this screen as current and saves it under presentScreen on every show, not only
		// the first.
		game.curRoom = "Screen3";
		game.SaveData("presentScreen", "Screen3");
		System.out.println("createScenecmk");
		if(!initSet){
			initSet = true;
			// Flags slot 2 of the game's created-screen array before building, then builds the
			// stage that the later lines of this method add actors to.
			game.screenCreatedArray[2] = true;
			CreateScene();
			ui.addActor(game.CaveWayArray[1]);
			game.addresetScreen(game.screen1);
		}
		game.ZoomString = "Scene03";
		// The shared inventory and hints actors are added again on every show. An actor has one
		// parent, so addActor moves them from whatever group held them, and adding them last draws
		// them above mainTable.
		ui.addActor(game.inventoryTable);
		ui.addActor(game.HintsBtnImage);
		game.showScreen(game.CaveWayArray[1]);
		// Input goes to this stage from here on; the same call inside CreateScene is repeated here
		// because later shows skip CreateScene.
		Gdx.input.setInputProcessor(ui);
		game.ShowFullScreenAdHndlr();
	}
	
	private void CreateScene(){
		
		System.out.println("  convertw  "+AssetsHelper.convertWidth(50)+"   heiht  "+AssetsHelper.convertHeight(50));
		// Stage sized to AssetsHelper's assumed layout. The override opens the game menu on the
		// Android back key and still passes the key to super, so the stage's normal key handling
		// runs too.
		ui=new Stage(AssetsHelper.assumedWidth,AssetsHelper.assumedHeight,false){
			
			 public boolean keyDown (int keycode) {
			if (keycode == Keys.BACK){ //Android back button
				game.showMenuOptions();
			}
			return super.keyDown(keycode);
			} 
			};
			System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
			 Gdx.input.setInputProcessor(ui);
			// Loaded once per build as Music and played for each smoke wipe in table6.
			game.MovePhotoSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Wipe.mp3"));
			mainTable = new Table();
			mainTable.setTransform(true);
			
			table1 = new Table();
			
			// ColorImageTexture backs every invisible tap area and full-screen catcher below.
			ColorImageTexture = AssetsHelper.startup.findRegion("AlphaImage");
			AlphaImageTexture = AssetsHelper.startup.findRegion("BlackAlpha");
			
			
			scene3CupboardBgTexture = AssetsHelper.scene3CupboardBgTexture;
			scene3mainBgTexture = AssetsHelper.scene3mainBgTexture;
			scene3LockerMainBgTexture = AssetsHelper.scene3LockerMainBgTexture;
			scene3LockerSubBgTexture = AssetsHelper.scene3LockerSubBgTexture;
			mainSubLockerBgTexture = AssetsHelper.mainSubLockerBgTexture;
			scene4GlassBgTexture = AssetsHelper.scene4GlassBgTexture;
			scene4MainBgTexture = AssetsHelper.scene4MainBgTexture;
			
			scene3ClothTexture = AssetsHelper.ScreenAll.findRegion("scene3Cloth");
			scene3KeyTexture = AssetsHelper.Inventory.findRegion("Scene3aKey");
			scene6KeyTexture = AssetsHelper.Inventory.findRegion("Scene3bKey");
			scene6KeyHolderTexture = AssetsHelper.Inventory.findRegion("Scene3bKeyHolder");
			scene3LockerCloseTexture = AssetsHelper.ScreenAll.findRegion("scene3LockerClose");
			scene3LockerDoorTexture = AssetsHelper.ScreenAll.findRegion("scene3LockerDoor");
			scene3LockerDooropenTexture = AssetsHelper.Screen6.findRegion("scene3LockerDooropen");
			scene3LockerKeyTexture = AssetsHelper.ScreenAll.findRegion("scene3LockerKey");
			scene3LockerOpenTexture = AssetsHelper.ScreenAll.findRegion("scene3LockerOpen");
			mainSubLockerCloseTexture = AssetsHelper.ScreenAll.findRegion("mainSubLockerClose");
			mainSubLockerOpenTexture = AssetsHelper.ScreenAll.findRegion("mainSubLockerOpen");
			
			// Index i holds region "0i". The wheel listeners write the index of the image shown as
			// the digit, so this order must stay 0 to 9.
			metalTexture [0]= AssetsHelper.ScreenAll.findRegion("00");
			metalTexture [1]= AssetsHelper.ScreenAll.findRegion("01");
			metalTexture [2]= AssetsHelper.ScreenAll.findRegion("02");
			metalTexture [3]= AssetsHelper.ScreenAll.findRegion("03");
			metalTexture [4]= AssetsHelper.ScreenAll.findRegion("04");
			metalTexture [5]= AssetsHelper.ScreenAll.findRegion("05");
			metalTexture [6]= AssetsHelper.ScreenAll.findRegion("06");
			metalTexture [7]= AssetsHelper.ScreenAll.findRegion("07");
			metalTexture [8]= AssetsHelper.ScreenAll.findRegion("08");
			metalTexture [9]= AssetsHelper.ScreenAll.findRegion("09");
			
			scene4SmokeTexture = AssetsHelper.ScreenAll.findRegion("scene4Smoke");
			
			// Slot k of the code pictures must pair with randomNumstr[k], because one rndnum
			// selects both.
			scene4CodeTexture [0]= AssetsHelper.ScreenAll.findRegion("Code01");
			scene4CodeTexture [1]= AssetsHelper.ScreenAll.findRegion("Code02");
			scene4CodeTexture [2]= AssetsHelper.ScreenAll.findRegion("Code03");
			scene4CodeTexture [3]= AssetsHelper.ScreenAll.findRegion("Code04");
			sc3CloseDoorLeftTexture = AssetsHelper.ScreenAll.findRegion("sc3CloseDoorLeft");
			sc3CloseDoorRightTexture = AssetsHelper.ScreenAll.findRegion("sc3CloseDoorRight");
			sc3CloseFrontDoorTexture = AssetsHelper.ScreenAll.findRegion("sc3CloseFrontDoor");
			
			scene3mainBgImage = new Image(scene3mainBgTexture);
			scene3mainBgImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
			table1.addActor(scene3mainBgImage);
			
			
			// Full-screen catcher sized to 480 by 320, the layout size that every position here is
			// written in and scaled through convertWidth and convertHeight. It is added above the
			// background and below the tap areas added later, so a tap that misses every tap area
			// lands here, plays the UI click and is claimed by returning true.
			AlphaUiImage[0] = new Image(ColorImageTexture);
			AlphaUiImage[0].setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
			AlphaUiImage[0].setWidth(AssetsHelper.convertWidth(480f));
			AlphaUiImage[0].setHeight(AssetsHelper.convertHeight(320f));
			table1.addActor(AlphaUiImage[0]);
			AlphaUiImage[0].addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.uiClickSound);
					return true;
				}

			});
			
			// Tap area at (300,110), 100 by 80, which opens the table2 view through
			// addlockerBgZoomHandler.
			cupboardAlpahaImage = new Image(ColorImageTexture);
			cupboardAlpahaImage.setPosition(AssetsHelper.convertWidth(300f),AssetsHelper.convertHeight(110f));
			cupboardAlpahaImage.setWidth(AssetsHelper.convertWidth(100f));
			cupboardAlpahaImage.setHeight(AssetsHelper.convertHeight(80f));
			table1.addActor(cupboardAlpahaImage);
			cupboardAlpahaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.buttonClickSound);
					
					addlockerBgZoomHandler();
					
					// Returning false leaves the touch unclaimed, so this listener receives no
					// further events for that gesture.
					return false;
				}

			});
			
			// Tap area at (320,40) that opens the cupboard view, table4.
			screen3AlphaImage = new Image(ColorImageTexture);
			screen3AlphaImage.setPosition(AssetsHelper.convertWidth(320),AssetsHelper.convertHeight(40f));
			screen3AlphaImage.setWidth(AssetsHelper.convertWidth(90f));
			screen3AlphaImage.setHeight(AssetsHelper.convertHeight(60f));
			table1.addActor(screen3AlphaImage);
			screen3AlphaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.buttonClickSound);
					addcupboardBgZoomHandler();
					
					return false;
				}

			});
			
			// Stays hidden, and so cannot be hit, until the front door cover is removed; a tap
			// then leaves for screen6 through game.changeScreen.
			door1AlpahaImage = new Image(ColorImageTexture);
			door1AlpahaImage.setPosition(AssetsHelper.convertWidth(10f),AssetsHelper.convertHeight(20f));
			door1AlpahaImage.setWidth(AssetsHelper.convertWidth(40));
			door1AlpahaImage.setHeight(AssetsHelper.convertHeight(150f));
			table1.addActor(door1AlpahaImage);
			door1AlpahaImage.setVisible(false);
			door1AlpahaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.DoorOpenSound);
					game.MovePhotoSound.dispose();
					 game.changeScreen(game.screen6,game.CaveWayArray[1]);
					return false;
				}

			});
			
			door2AlpahaImage = new Image(ColorImageTexture);
			door2AlpahaImage.setPosition(AssetsHelper.convertWidth(180),AssetsHelper.convertHeight(100f));
			door2AlpahaImage.setWidth(AssetsHelper.convertWidth(50f));
			door2AlpahaImage.setHeight(AssetsHelper.convertHeight(100f));
			door2AlpahaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.buttonClickSound);
					System.out.println("fdfdhh");
					return false;
				}

			});
			
			mainLockerAlpahaImage = new Image(ColorImageTexture);
			mainLockerAlpahaImage.setPosition(AssetsHelper.convertWidth(125),AssetsHelper.convertHeight(110f));
			mainLockerAlpahaImage.setWidth(AssetsHelper.convertWidth(40f));
			mainLockerAlpahaImage.setHeight(AssetsHelper.convertHeight(80f));
			table1.addActor(mainLockerAlpahaImage);
			mainLockerAlpahaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.buttonClickSound);
					System.out.println("Screen3.CreateScene().new InputListener() {...}.touchDown()");
					addMainLockerHandler();
					return false;
				}
			});
			
			sc3CloseDoorLeftImage = new Image(sc3CloseDoorLeftTexture);
			sc3CloseDoorLeftImage.setPosition(AssetsHelper.convertWidth(195),AssetsHelper.convertHeight(118f));
			
			
			sc3CloseDoorRightImage = new Image(sc3CloseDoorRightTexture);
			sc3CloseDoorRightImage.setPosition(AssetsHelper.convertWidth(250),AssetsHelper.convertHeight(118f));
			table1.addActor(sc3CloseDoorRightImage);
			
			// Cover drawn over door1's area. It hides itself only when tapped while the selected
			// inventory item is the door key.
			sc3CloseFrontDoorImage = new Image(sc3CloseFrontDoorTexture);
			sc3CloseFrontDoorImage.setPosition(AssetsHelper.convertWidth(10),AssetsHelper.convertHeight(30f));
			table1.addActor(sc3CloseFrontDoorImage);
			// A door opened with the key before the scene was rebuilt stays open.
			if(game.CheckData("scene6DoorKeyImage", "used")){
				sc3CloseFrontDoorImage.setVisible(false);
				door1AlpahaImage.setVisible(true);
			}
			sc3CloseFrontDoorImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.buttonClickSound);
					// Identity test: the selected item must be the exact Image that
					// addscene6DoorKeyImage stored in game.scene6DoorKeyImage. The key is then
					// consumed and saved as "used", which the check above reads on a rebuild.
					if(game.inventorySelectObj1 == game.scene6DoorKeyImage){
						game.removeFromInventory(game.scene6DoorKeyImage);
						game.SaveData("scene6DoorKeyImage", "used");
						sc3CloseFrontDoorImage.setVisible(false);
						door1AlpahaImage.setVisible(true);
					}
					return false;
				}

			});
			
			// Two-step door. The first tap only hides the closed right door, because the test runs
			// before setVisible(false). Every later tap finds it hidden and opens table5.
			door3AlpahaImage = new Image(ColorImageTexture);
			door3AlpahaImage.setPosition(AssetsHelper.convertWidth(245),AssetsHelper.convertHeight(100f));
			door3AlpahaImage.setWidth(AssetsHelper.convertWidth(40f));
			door3AlpahaImage.setHeight(AssetsHelper.convertHeight(100f));
			table1.addActor(door3AlpahaImage);
			door3AlpahaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.DoorOpenSound);
					if(!sc3CloseDoorRightImage.isVisible()){
					addscreen4MainEnternce();
					}
					sc3CloseDoorRightImage.setVisible(false);
					return false;
				}

			});
			
			
			// Each view is built now but only attached to mainTable when its tap area is touched.
			// table41 is created in both cupboardBgZoomHandler and MainLockerHandler, and the
			// second one is the one kept. rndnum is set by screen4subEnetence before any wheel can
			// be tapped.
			lockerBgZoomHandler();
			cupboardBgZoomHandler();
			LockerSubBgZoomHandler();
			screen4MainEnternce();
			screen4subEnetence();
			MainLockerHandler();
			
			// table1 goes into a layout cell, while overlays are attached with addActor and draw
			// over it, the latest added on top.
			mainTable.add(table1);
			ui.addActor(mainTable);
	}
		private void addlockerBgZoomHandler(){
			mainTable.addActor(table2);
	        System.out.println("Screen3.addlockerBgZoomHandler()");
			// fadeOut(0) first sets alpha to 0 at once, then the view fades in over half a second.
			// This also restores a view that its back button left at alpha 0.
			table2.addAction(Actions.sequence(Actions.fadeOut(0f),Actions.parallel(Actions.fadeIn(0.5f))));
			// setZIndex past the end of the parent's children moves the inventory table last, so
			// it draws above the overlay.
			game.inventoryTable.setZIndex(30);
		}
		
		private void lockerBgZoomHandler(){
			table2 = new Table();

			// table2 stacks background, catcher, tap area and back button in that order, so the
			// later ones are hit first.
			scene3LockerMainBgImage = new Image(scene3LockerMainBgTexture);
			scene3LockerMainBgImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
			table2.addActor(scene3LockerMainBgImage);
			
			AlphaUiImage[1] = new Image(ColorImageTexture);
			AlphaUiImage[1].setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
			AlphaUiImage[1].setWidth(AssetsHelper.convertWidth(480f));
			AlphaUiImage[1].setHeight(AssetsHelper.convertHeight(320f));
			table2.addActor(AlphaUiImage[1]);
			AlphaUiImage[1].addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.uiClickSound);
					return true;
				}

			});

			// Large tap area, 350 by 200, that opens table3 on top of table2.
			tumbAlpahaImage = new Image(ColorImageTexture);
			tumbAlpahaImage.setPosition(AssetsHelper.convertWidth(50f),AssetsHelper.convertHeight(70f));
			tumbAlpahaImage.setWidth(AssetsHelper.convertWidth(350f));
			tumbAlpahaImage.setHeight(AssetsHelper.convertHeight(200f));
			table2.addActor(tumbAlpahaImage);
			tumbAlpahaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.buttonClickSound);
					addLockerSubBgZoomHandler();
					
					return false;
				}

			});
			
			// Each builder replaces game.BackButtonImage, so after CreateScene it refers to
			// table7's button. Each listener captures only its own table, so every back button
			// closes the right view.
			game.BackButtonImage = new Image(game.BackButtonTexture);
			game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX),AssetsHelper.convertHeight(game.backButtonY));
			table2.addActor(game.BackButtonImage);
			game.BackButtonImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.BackSound);
					// Custom final action: it removes table2 from mainTable once the fade ends,
					// and returning true marks the action finished so it runs once.
					Action completeAction = new Action(){
						public boolean act(float delta){
						mainTable.removeActor(table2);
							return true;
						}
					};
					table2.addAction(sequence(parallel(Actions.fadeOut(0.5f)),completeAction));
				return true;
				}
				});
		}
		
			private void addLockerSubBgZoomHandler(){
				// Same fade-in as the other add methods, so table3 also recovers from the alpha 0
				// its back button leaves.
				mainTable.addActor(table3);
				table3.addAction(Actions.sequence(Actions.fadeOut(0f),Actions.parallel(Actions.fadeIn(.5f))));
				game.inventoryTable.setZIndex(30);
			}
			
			private void LockerSubBgZoomHandler(){
				table3 = new Table();
	
				scene3LockerSubBgImage = new Image(scene3LockerSubBgTexture);
				scene3LockerSubBgImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
				table3.addActor(scene3LockerSubBgImage);
				
				AlphaUiImage[2] = new Image(ColorImageTexture);
				AlphaUiImage[2].setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
				AlphaUiImage[2].setWidth(AssetsHelper.convertWidth(480f));
				AlphaUiImage[2].setHeight(AssetsHelper.convertHeight(320f));
				table3.addActor(AlphaUiImage[2]);
				AlphaUiImage[2].addListener(new InputListener(){
					public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
						game.playSound(game.uiClickSound);
						return true;
					}
	
				});
				
				// A locker already opened with the key skips the door and key slot and goes
				// straight to the open state.
				if(!game.CheckData("scene3KeyImage", "used")){
					scene3LockerDoorImage = new Image(scene3LockerDoorTexture);
					scene3LockerDoorImage.setPosition(AssetsHelper.convertWidth(200f),AssetsHelper.convertHeight(30f));
					table3.addActor(scene3LockerDoorImage);
					
					keyLockaerAlphaImage = new Image(ColorImageTexture);
					keyLockaerAlphaImage.setPosition(AssetsHelper.convertWidth(200f),AssetsHelper.convertHeight(105f));
					keyLockaerAlphaImage.setWidth(AssetsHelper.convertWidth(80f));
					keyLockaerAlphaImage.setHeight(AssetsHelper.convertHeight(90f));
					table3.addActor(keyLockaerAlphaImage);
					
					scene3LockerKeyImage = new Image(scene3LockerKeyTexture);
					scene3LockerKeyImage.setPosition(AssetsHelper.convertWidth(250f),AssetsHelper.convertHeight(125f));
					
					
					keyLockaerAlphaImage.addListener(new InputListener(){
						public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
							// Only the exact key Image created by addscene3KeyImage matches. It is
							// consumed, saved as "used", and the closed door and key slot are
							// hidden before the open door is added.
							if(game.inventorySelectObj1 == game.scene3KeyImage){
								game.removeFromInventory(game.scene3KeyImage);
								game.SaveData("scene3KeyImage", "used");
								game.playSound(game.DoorOpenSound);
								scene3LockerDoorImage.setVisible(false);
								keyLockaerAlphaImage.setVisible(false);
								scene3LockerKeyImage.setVisible(false);
								scene3LockerDooropenHandler();
							}
							return false;
						}

					});
				}
				else{
					scene3LockerDooropenHandler();
				}
				
				
				game.BackButtonImage = new Image(game.BackButtonTexture);
				game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX),AssetsHelper.convertHeight(game.backButtonY));
				table3.addActor(game.BackButtonImage);
				game.BackButtonImage.addListener(new InputListener(){
					public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
						game.playSound(game.BackSound);
						Action completeAction = new Action(){
							public boolean act(float delta){
							mainTable.removeActor(table3);
								return true;
							}
						};
						table3.addAction(sequence(parallel(Actions.fadeOut(0.5f)),completeAction));
					return true;
					}
					});
			}
			
				/**
				 * Reached either while building, for an already-opened locker, or at the moment
				 * the key is used. The open door is added to table3 at that time, so it draws
				 * above everything added before it.
				 */
				private void scene3LockerDooropenHandler(){
					scene3LockerDooropenImage = new Image(scene3LockerDooropenTexture);
					scene3LockerDooropenImage.setPosition(AssetsHelper.convertWidth(150f),AssetsHelper.convertHeight(25f));
					table3.addActor(scene3LockerDooropenImage);
					
					scene3ClothImage = new Image(scene3ClothTexture);
					scene3ClothImage.setPosition(AssetsHelper.convertWidth(223f),AssetsHelper.convertHeight(177f));
					// The cloth is placed only while CheckData matches its key against an empty
					// value; picking it up saves "present" under that key.
					if(game.CheckData("scene3ClothImage","")){
						table3.addActor(scene3ClothImage);
						scene3ClothImage.addListener(new InputListener(){
						public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
							game.playSound(game.buttonClickSound);
							showistarAnimation(AssetsHelper.convertWidth(226f),AssetsHelper.convertHeight(180f),table3);
							// The cloth is taken out of table3 and re-added to mainTable at the
							// same layout position before addToInventory receives it, so it no
							// longer belongs to the view the back button fades and removes.
							table3.removeActor(scene3ClothImage);
							scene3ClothImage.setPosition(AssetsHelper.convertWidth(223f),AssetsHelper.convertHeight(177f));
							mainTable.addActor(scene3ClothImage);
								addscene3ClothImage(scene3ClothImage);
								return false;
							}
						});
					}
				}
				
				private void addcupboardBgZoomHandler(){
					mainTable.addActor(table4);
					table4.addAction(Actions.sequence(Actions.fadeOut(0f),Actions.parallel(Actions.fadeIn(.5f))));
					game.inventoryTable.setZIndex(30);
				}
		
		/**
		 * Cupboard close-up: the closed locker picture, a hidden open-locker picture, the first
		 * key (while not yet taken) and a back button.
		 */
		private void cupboardBgZoomHandler(){
			table4 = new Table();
			table41 = new Table();
			scene3CupboardBgImage = new Image(scene3CupboardBgTexture);
			scene3CupboardBgImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
			table4.addActor(scene3CupboardBgImage);
			
			AlphaUiImage[3] = new Image(ColorImageTexture);
			AlphaUiImage[3].setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
			AlphaUiImage[3].setWidth(AssetsHelper.convertWidth(480f));
			AlphaUiImage[3].setHeight(AssetsHelper.convertHeight(320f));
			table4.addActor(AlphaUiImage[3]);
			AlphaUiImage[3].addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.uiClickSound);
					return true;
				}

			});
			
			scene3LockerCloseImage = new Image(scene3LockerCloseTexture);
			scene3LockerCloseImage.setPosition(AssetsHelper.convertWidth(162f),AssetsHelper.convertHeight(113f));
			table4.addActor(scene3LockerCloseImage);
			
			scene3LockerOpenImage = new Image(scene3LockerOpenTexture);
			scene3LockerOpenImage.setPosition(AssetsHelper.convertWidth(112f),AssetsHelper.convertHeight(67f));
			table4.addActor(scene3LockerOpenImage);
			scene3LockerOpenImage.setVisible(false);
			
			scene3KeyImage = new Image(scene3KeyTexture);
			scene3KeyImage.setPosition(AssetsHelper.convertWidth(240f),AssetsHelper.convertHeight(172f));
			System.out.println(game.CheckData("scene3KeyImage",""));
			// The key is placed only while CheckData matches its key against an empty value.
			// Taking it starts the star animation at that spot, moves the image to mainTable and
			// hands it to addscene3KeyImage, which saves "present".
			if(game.CheckData("scene3KeyImage","")){
				table4.addActor(scene3KeyImage);
				scene3KeyImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.buttonClickSound);
					showistarAnimation(AssetsHelper.convertWidth(242f),AssetsHelper.convertHeight(172f),table4);
					table4.removeActor(scene3KeyImage);
					scene3KeyImage.setPosition(AssetsHelper.convertWidth(240f),AssetsHelper.convertHeight(172f));
					mainTable.addActor(scene3KeyImage);
						addscene3KeyImage(scene3KeyImage);
						return false;
					}
				});
			}
			game.BackButtonImage = new Image(game.BackButtonTexture);
			game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX),AssetsHelper.convertHeight(game.backButtonY));
			table4.addActor(game.BackButtonImage);
			game.BackButtonImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.BackSound);
					Action completeAction = new Action(){
						public boolean act(float delta){
						mainTable.removeActor(table4);
							return true;
						}
					};
					table4.addAction(sequence(parallel(Actions.fadeOut(0.5f)),completeAction));
				return true;
				}
				});
		}
		
		/**
		 * Unlike the other add methods there is no fade here, so table5 appears at once. It is
		 * reached from door3 and from table7's enter area.
		 */
		private void addscreen4MainEnternce(){
			mainTable.addActor(table5);
			game.inventoryTable.setZIndex(30);
		}
		
		private void screen4MainEnternce(){
			table5 = new Table();

			scene4MainBgImage = new Image(scene4MainBgTexture);
			scene4MainBgImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
			table5.addActor(scene4MainBgImage);
			
			AlphaUiImage[5] = new Image(ColorImageTexture);
			AlphaUiImage[5].setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
			AlphaUiImage[5].setWidth(AssetsHelper.convertWidth(480f));
			AlphaUiImage[5].setHeight(AssetsHelper.convertHeight(320f));
			table5.addActor(AlphaUiImage[5]);
			AlphaUiImage[5].addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.uiClickSound);
					return true;
				}

			});
			
			// Tap area at (50,100), 220 by 160, that opens the glass close-up table6 over table5.
			scene4AlphaImage = new Image(ColorImageTexture);
			scene4AlphaImage.setPosition(AssetsHelper.convertWidth(50f),AssetsHelper.convertHeight(100f));
			scene4AlphaImage.setWidth(AssetsHelper.convertWidth(220f));
			scene4AlphaImage.setHeight(AssetsHelper.convertHeight(160f));
			table5.addActor(scene4AlphaImage);
			scene4AlphaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.buttonClickSound);
					addscreen4subEnetencemHandler();
					return false;
				}

			});
			
			// Tap area that removes table5 and returns to the room without a fade.
			scene4DoorAlphaImage = new Image(ColorImageTexture);
			scene4DoorAlphaImage.setPosition(AssetsHelper.convertWidth(320),AssetsHelper.convertHeight(120f));
			scene4DoorAlphaImage.setWidth(AssetsHelper.convertWidth(60f));
			scene4DoorAlphaImage.setHeight(AssetsHelper.convertHeight(70f));
			table5.addActor(scene4DoorAlphaImage);
			scene4DoorAlphaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.DoorOpenSound);
					mainTable.removeActor(table5);
					return false;
				}

			});
			
		}
		
		private void addscreen4subEnetencemHandler(){
			mainTable.addActor(table6);
			table6.addAction(Actions.sequence(Actions.fadeOut(0f),Actions.parallel(Actions.fadeIn(.5f))));
			game.inventoryTable.setZIndex(30);
		}
		
		private void screen4subEnetence(){
			table6 = new Table();

			scene4GlassBgImage = new Image(scene4GlassBgTexture);
			scene4GlassBgImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
			table6.addActor(scene4GlassBgImage);
			
			// Math.random() is below 1, so rndnum is 0 to 3. That value picks both the code
			// picture and the combination the locker accepts. It is chosen once, when the scene is
			// built.
			rndnum = (int) (Math.random() * 4)+0;
			System.out.println(Math.random()+"  rndnum    "+rndnum);
			// The picture shown behind the smoke comes from the same rndnum that selects the
			// combination in randomNumstr.
			scene4CodeImage = new Image(scene4CodeTexture [rndnum]);
			scene4CodeImage.setPosition(AssetsHelper.convertWidth(205f),AssetsHelper.convertHeight(200f));
			table6.addActor(scene4CodeImage);
			
			// Seven smoke pictures cover the code picture, and the loop below gives each one the
			// same listener.
			scene4SmokeImage[0] = new Image(scene4SmokeTexture);
			scene4SmokeImage[0].setPosition(AssetsHelper.convertWidth(130f),AssetsHelper.convertHeight(115f));
			table6.addActor(scene4SmokeImage[0]);
			
			scene4SmokeImage[1] = new Image(scene4SmokeTexture);
			scene4SmokeImage[1].setPosition(AssetsHelper.convertWidth(120f),AssetsHelper.convertHeight(80f));
			table6.addActor(scene4SmokeImage[1]);
			
			scene4SmokeImage[2] = new Image(scene4SmokeTexture);
			scene4SmokeImage[2].setPosition(AssetsHelper.convertWidth(150f),AssetsHelper.convertHeight(125f));
			table6.addActor(scene4SmokeImage[2]);
			
			scene4SmokeImage[3] = new Image(scene4SmokeTexture);
			scene4SmokeImage[3].setPosition(AssetsHelper.convertWidth(145f),AssetsHelper.convertHeight(140f));
			table6.addActor(scene4SmokeImage[3]);
			
			scene4SmokeImage[4] = new Image(scene4SmokeTexture);
			scene4SmokeImage[4].setPosition(AssetsHelper.convertWidth(110f),AssetsHelper.convertHeight(160f));
			table6.addActor(scene4SmokeImage[4]);
			
			scene4SmokeImage[5] = new Image(scene4SmokeTexture);
			scene4SmokeImage[5].setPosition(AssetsHelper.convertWidth(140f),AssetsHelper.convertHeight(130f));
			table6.addActor(scene4SmokeImage[5]);
			
			scene4SmokeImage[6] = new Image(scene4SmokeTexture);
			scene4SmokeImage[6].setPosition(AssetsHelper.convertWidth(220f),AssetsHelper.convertHeight(100f));
			table6.addActor(scene4SmokeImage[6]);
			
			// wiping the smoke with the cloth reveals the code behind it
			for (int i = 0; i < 7; i++) {
				scene4SmokeImage[i].addListener(new InputListener(){
						public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
							// Only a tap while the inventory cloth is selected wipes smoke. Any
							// other tap is still claimed by returning true, so it does not reach
							// the actors underneath.
							if(game.inventorySelectObj1 == game.scene3ClothImage){
								game.playSound(game.MovePhotoSound);
								// indexOf finds the tapped image by identity, because Image keeps
								// Object's equals, and that entry is then hidden.
								scene4SmokeImage[ Arrays.asList(scene4SmokeImage).indexOf(event.getTarget())].setVisible(false);
								smokeCount ++;
						// A hidden actor is no longer hit, so each smoke picture counts once and
						// smokeCount reaches 7 exactly when all seven are wiped. The cloth is then
						// consumed unless the main locker already saved it as "used".
						if(smokeCount==7&&!game.CheckData("scene3ClothImage","used")){
										game.removeFromInventory(game.scene3ClothImage);
										game.ShowFullScreenAdHndlr();
										
										game.SaveData("scene3ClothImage","used");
									}
								} 
							return true;
						}	
					});
			}
		
			game.BackButtonImage = new Image(game.BackButtonTexture);
			game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX),AssetsHelper.convertHeight(game.backButtonY));
			table6.addActor(game.BackButtonImage);
			game.BackButtonImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.BackSound);
					
					Action completeAction = new Action(){
						public boolean act(float delta){
						mainTable.removeActor(table6);
							return true;
						}
					};
					table6.addAction(sequence(parallel(Actions.fadeOut(0.5f)),completeAction));
					return true;
				}
				});
						
		
		}
		private void addMainLockerHandler(){
			mainTable.addActor(table7);
			table7.addAction(Actions.sequence(Actions.fadeOut(0f),Actions.parallel(Actions.fadeIn(.5f))));
			game.inventoryTable.setZIndex(30);
		}
		
		private void MainLockerHandler(){
			table7 = new Table();
			// Replaces the table41 made in cupboardBgZoomHandler; this one holds the digit wheels
			// and is added to table7 below.
			table41 = new Table();
			mainSubLockerBgImage = new Image(mainSubLockerBgTexture);
			// Placed at raw (0,0) without convertWidth or convertHeight; zero is the same either
			// way.
			mainSubLockerBgImage.setPosition(0,0);
			table7.addActor(mainSubLockerBgImage);
			
			AlphaUiImage[6] = new Image(ColorImageTexture);
			AlphaUiImage[6].setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
			AlphaUiImage[6].setWidth(AssetsHelper.convertWidth(480f));
			AlphaUiImage[6].setHeight(AssetsHelper.convertHeight(320f));
			table7.addActor(AlphaUiImage[6]);
			AlphaUiImage[6].addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.uiClickSound);
					return true;
				}

			});
			
			mainSubLockerCloseImage = new Image(mainSubLockerCloseTexture);
			mainSubLockerCloseImage.setPosition(AssetsHelper.convertWidth(168f),AssetsHelper.convertHeight(67f));
			
			mainSubLockerOpenImage = new Image(mainSubLockerOpenTexture);
			mainSubLockerOpenImage.setPosition(AssetsHelper.convertWidth(130f),AssetsHelper.convertHeight(57f));
			table7.addActor(mainSubLockerOpenImage);
			mainSubLockerOpenImage.setVisible(false);
			
			// The wheels exist only while the locker is unsolved. Once saved as "used", the else
			// branch opens it directly and the closed picture is never added.
			if(!game.CheckData("screen3Locker", "used")){
				table7.addActor(mainSubLockerCloseImage);
			for (int i = 0; i < metalTexture.length; i++) {
				metal1Image[i] = new Image(metalTexture[i]);
				// All ten digit images of a wheel share one spot. Wheels 1 and 2 sit side by side
				// at height 175, and wheels 3 and 4 sit below them at 145.
				metal1Image[i].setPosition(AssetsHelper.convertWidth(170),AssetsHelper.convertHeight(175));
				table41.addActor(metal1Image[i]);
				
				metal2Image[i] = new Image(metalTexture[i]);
				metal2Image[i].setPosition(AssetsHelper.convertWidth(195),AssetsHelper.convertHeight(175));
				table41.addActor(metal2Image[i]);
	
				metal3Image[i] = new Image(metalTexture[i]);
				metal3Image[i].setPosition(AssetsHelper.convertWidth(170),AssetsHelper.convertHeight(145));
				table41.addActor(metal3Image[i]);
				
				metal4Image[i] = new Image(metalTexture[i]);
				metal4Image[i].setPosition(AssetsHelper.convertWidth(195),AssetsHelper.convertHeight(145));
				table41.addActor(metal4Image[i]);
					
				metal1Image[i].setVisible(false);
				metal2Image[i].setVisible(false);
				metal3Image[i].setVisible(false);
				metal4Image[i].setVisible(false);
				
				// Inside the loop these lines rerun on each pass, but the end result is that only
				// digit 0 shows on each wheel, matching str1 to str4 starting at "0".
				metal1Image[0].setVisible(true);
				metal2Image[0].setVisible(true);
				metal3Image[0].setVisible(true);
				metal4Image[0].setVisible(true);
			}
			
			// each tap advances a digit wheel, wrapping from 9 back to 0
			for (int i = 0; i < metalTexture.length; i++) {
				// Since only one image per wheel is visible, the tap always lands on the digit
				// currently shown. That image is hidden and the next one is shown.
				metal1Image[i].addListener(new InputListener(){
						public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
							game.playSound(game.LockernumberChangeSound);
							metal1Image[ Arrays.asList(metal1Image).indexOf(event.getTarget())].setVisible(false);
							int i;
							// Wrap case: index 9 becomes -1, so i+1 shows image 0 and writes "0".
							if(Arrays.asList(metal1Image).indexOf(event.getTarget()) == 9){
								i = -1;
							}else{
								i = Arrays.asList(metal1Image).indexOf(event.getTarget());
							}
							metal1Image[i+1].setVisible(true);
							str1 = Integer.toString(i+1);
							mainString = str1+str2+str3+str4;
	
						// All four digits are joined after every tap on any wheel, so the locker
						// opens on whichever tap completes the match. For example, if rndnum is 2
						// the target is "5689", so wheel 1 needs five taps from 0, wheel 2 six,
						// wheel 3 eight and wheel 4 nine. When they match, table41 is hidden,
						// which stops further matches.
						if(mainString.equals(randomNumstr [rndnum])){
									collectWeights();
									mainSubLockerCloseImage.setVisible(false);
									game.SaveData("screen3Locker", "used");
								}
						return false;
					}	
				});
			}
			
			for (int i = 0; i < metalTexture.length; i++) {
				// Same stepping as wheel 1, but this one writes the second digit, str2.
				metal2Image[i].addListener(new InputListener(){
						public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
							game.playSound(game.LockernumberChangeSound);
							metal2Image[ Arrays.asList(metal2Image).indexOf(event.getTarget())].setVisible(false);
							int i;
							if(Arrays.asList(metal2Image).indexOf(event.getTarget()) == 9){
								i = -1;
							}else{
								i = Arrays.asList(metal2Image).indexOf(event.getTarget());
							}
							metal2Image[i+1].setVisible(true);
							str2 = Integer.toString(i+1);
							mainString = str1+str2+str3+str4;
	
						if(mainString.equals(randomNumstr [rndnum])){
									collectWeights();
									mainSubLockerCloseImage.setVisible(false);
									game.SaveData("screen3Locker", "used");
								}
						return false;
					}	
				});
			}
			
			for (int i = 0; i < metalTexture.length; i++) {
				// Same stepping, writing the third digit, str3.
				metal3Image[i].addListener(new InputListener(){
						public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
							game.playSound(game.LockernumberChangeSound);
							metal3Image[ Arrays.asList(metal3Image).indexOf(event.getTarget())].setVisible(false);
							int i;
							if(Arrays.asList(metal3Image).indexOf(event.getTarget()) == 9){
								i = -1;
							}else{
								i = Arrays.asList(metal3Image).indexOf(event.getTarget());
							}
							metal3Image[i+1].setVisible(true);
							str3 = Integer.toString(i+1);
							mainString = str1+str2+str3+str4;
	
						if(mainString.equals(randomNumstr [rndnum])){
									collectWeights();
									mainSubLockerCloseImage.setVisible(false);
									game.SaveData("screen3Locker", "used");
								}
						return false;
					}	
				});
			}
			
			for (int i = 0; i < metalTexture.length; i++) {
				// Same stepping, writing the fourth digit, str4.
				metal4Image[i].addListener(new InputListener(){
						public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
							game.playSound(game.LockernumberChangeSound);
							metal4Image[ Arrays.asList(metal4Image).indexOf(event.getTarget())].setVisible(false);
							int i;
							if(Arrays.asList(metal4Image).indexOf(event.getTarget()) == 9){
								i = -1;
							}else{
								i = Arrays.asList(metal4Image).indexOf(event.getTarget());
							}
							metal4Image[i+1].setVisible(true);
							str4 = Integer.toString(i+1);
							mainString = str1+str2+str3+str4;
	
						if(mainString.equals(randomNumstr [rndnum])){
									collectWeights();
									mainSubLockerCloseImage.setVisible(false);
									game.SaveData("screen3Locker", "used");
								}
						return false;
					}	
				});
			}
			}else{
				// An already-opened locker rebuilds its open state at build time, which also plays
				// collectWeights' door sound then.
				collectWeights();
			}
			
			// Tap area at (290,25), 80 by 180, that swaps table7 for table5 without a fade.
			sc4EnterAlphaImage = new Image(ColorImageTexture);
			sc4EnterAlphaImage.setPosition(AssetsHelper.convertWidth(290f),AssetsHelper.convertHeight(25f));
			sc4EnterAlphaImage.setWidth(AssetsHelper.convertWidth(80f));
			sc4EnterAlphaImage.setHeight(AssetsHelper.convertHeight(180f));
			table7.addActor(sc4EnterAlphaImage);
			sc4EnterAlphaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.DoorOpenSound);
					mainTable.removeActor(table7);
					addscreen4MainEnternce();
					return false;
				}

			});
			
			game.BackButtonImage = new Image(game.BackButtonTexture);
			game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX),AssetsHelper.convertHeight(game.backButtonY));
			table7.addActor(game.BackButtonImage);
			// table41 is added last, so the wheels draw above every other part of table7.
			table7.addActor(table41);
			
			game.BackButtonImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
					game.playSound(game.BackSound);
					Action completeAction = new Action(){
						public boolean act(float delta){
						mainTable.removeActor(table7);
							return true;
						}
					};
					table7.addAction(sequence(parallel(Actions.fadeOut(0.5f)),completeAction));
				return true;
				}
				});
		}
		
		/**
		 * Shows the locker as open and offers the door key. It runs on a matching combination or
		 * while building an already-solved locker.
		 */
		private void collectWeights(){
			System.out.println("Screen3.collectWeights()");
			game.playSound(game.DoorOpenSound);
			table41.setVisible(false);
			mainSubLockerOpenImage.setVisible(true);
			
			scene6DoorKeyHolderImage = new Image(scene6KeyHolderTexture);
			scene6DoorKeyHolderImage.setPosition(AssetsHelper.convertWidth(172),AssetsHelper.convertHeight(200f));
			table7.addActor(scene6DoorKeyHolderImage);


			System.out.println("cmcccc   "+game.CheckData("scene3ClothImage","present"));
			// Opening the locker also uses up the cloth. It is removed from the inventory if it is
			// held as "present", and it is saved as "used" in every case, which also stops the
			// smoke handler from removing it again.
			if(game.CheckData("scene3ClothImage","present")){
				game.removeFromInventory(game.scene3ClothImage);
			}
			game.SaveData("scene3ClothImage","used");
			
			scene6DoorKeyImage = new Image(scene6KeyTexture);
			scene6DoorKeyImage.setPosition(AssetsHelper.convertWidth(177f),AssetsHelper.convertHeight(174f));
			System.out.println(game.CheckData("scene6DoorKeyImage",""));
			// The door key is placed only while CheckData matches its key against an empty value.
			// Taking it re-parents the image to mainTable and passes it to addscene6DoorKeyImage.
			if(game.CheckData("scene6DoorKeyImage","")){
			table7.addActor(scene6DoorKeyImage);
			scene6DoorKeyImage.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
				game.playSound(game.buttonClickSound);
				showistarAnimation(AssetsHelper.convertWidth(177f),AssetsHelper.convertHeight(172f),table7);
				table7.removeActor(scene6DoorKeyImage);
				scene6DoorKeyImage.setPosition(AssetsHelper.convertWidth(177f),AssetsHelper.convertHeight(174f));
				mainTable.addActor(scene6DoorKeyImage);
					addscene6DoorKeyImage(scene6DoorKeyImage);
					return false;
				}
			});
		}
	}
			/**
			 * Turns a scene key into an inventory item. A new Image is stored in
			 * game.scene3KeyImage, and the key-slot check in table3 compares the selected item
			 * against that instance.
			 */
			public void addscene3KeyImage(final Image img){
				game.scene3KeyImage = new Image(game.scene3akeyTexture);
				game.scene3KeyImage.setName("Stool-BasementSToBedroomDoor");
				game.scene3KeyImage.addListener(new InputListener(){
					public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
						// Tapping the item in the inventory makes it the selection that the
						// identity checks in this screen compare against.
						game.selectInventory(game.scene3KeyImage, 1);
						return false;
					}
					
				});
			// img is the picked-up scene image and the new Image is the inventory icon, placed at
			// offset (4,6) in layout units.
			game.addToInventory(img, game.scene3KeyImage,AssetsHelper.convertWidth(4f),AssetsHelper.convertHeight(6f));
			game.SaveData("scene3KeyImage","present");
			}
			
			/**
			 * Same pattern for the door key: the new Image is the instance the front door cover's
			 * check compares against, and "present" is saved.
			 */
			public void addscene6DoorKeyImage(final Image img){
				game.scene6DoorKeyImage = new Image(game.scene3bkeyTexture);
				game.scene6DoorKeyImage.setName("Stool-BasementSToBedroomDoor");
				game.scene6DoorKeyImage.addListener(new InputListener(){
					public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
						game.selectInventory(game.scene6DoorKeyImage, 1);
						return false;
					}
					
				});
			game.addToInventory(img, game.scene6DoorKeyImage,AssetsHelper.convertWidth(4f),AssetsHelper.convertHeight(6f));
			game.SaveData("scene6DoorKeyImage","present");
			}
			
			/**
			 * Same pattern for the cloth: the smoke listeners compare the selection against the
			 * new game.scene3ClothImage, and the cloth is saved as "present".
			 */
			public void addscene3ClothImage(final Image img){
				game.scene3ClothImage = new Image(game.clothTexture);
				game.scene3ClothImage.setName("Stool-BasementSToBedroomDoor");
				game.scene3ClothImage.addListener(new InputListener(){
					public boolean touchDown(InputEvent event, float x, float y,int pointer,int button){
						game.selectInventory(game.scene3ClothImage, 1);
						return false;
					}
					
				});
			game.addToInventory(img, game.scene3ClothImage,AssetsHelper.convertWidth(4f),AssetsHelper.convertHeight(6f));
			game.SaveData("scene3ClothImage","present");
			}
		/**
		 * Only records the request. render shows the frames over several calls, so a later request
		 * replaces the position and table of one still running.
		 */
		private void showistarAnimation(float x,float y,Table table){
			istarSet = true;
			xvals = x;
			yvals = y;
			istarTable=table;
			
		}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		 
		// The step is capped at 1/30 s: a 0.1 s stall advances actions by only about 0.033 s, so
		// the half-second fades slow down instead of jumping.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
			if(tumbpress == true){
				tumbpressCount++;
			}
		    
		 // Star frames advance by rendered frames, not by time. game.istarVar counts frames while
		 // istarSet holds, and a frame change happens only when it is a multiple of
		 // game.istarTime.
		 try {
				 if(istarSet){  
					    	  if(game.istarVar % game.istarTime == 0 ) { 
					    		  // At count 0 the first frame is shown. At each later multiple,
					    		  // count / istarTime is the frame number: while it is below
					    		  // istarArray.length the previous frame is swapped for the next,
					    		  // and when it equals the length the last frame is removed and
					    		  // the request ends. For example, with istarTime 4 and 3 frames:
					    		  // count 0 shows, 4 and 8 swap, 12 removes.
					    		  if(game.istarVar == 0){
					    			  game.showistarAnimation(xvals, yvals,istarTable);
					    		  } else {
					    			   if(game.istarVar / game.istarTime<game.istarArray.length) { 
					    				  game.removeistarAnimation();
					    				  game.showistarAnimation(xvals, yvals,istarTable);
					    				}  else if(game.istarVar / game.istarTime == game.istarArray.length) {  
					    					game.removeistarAnimation();
					    					istarSet= false;
					    				 } 
					    			 } 
					    		 }  
					    	  game.istarVar ++;
					          } 
			} catch (Exception e) {
			System.out.println(e);
			}	
	}

	@Override
	public void hide() {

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
	public void dispose() {
		// Frees the stage built by CreateScene.
		ui.dispose();
	}

}
