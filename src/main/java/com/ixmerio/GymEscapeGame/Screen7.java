/*
 * Runs one room of the escape game as a libGDX Screen: a scene2d Stage holds the room view
 * (table1) inside mainTable. It also holds overlay panels: a muscle-matching puzzle, an
 * exercise-slot puzzle, a cupboard close-up with a locker, and a ceiling view. All are built once
 * on the first show and later added to mainTable, or faded out and removed, when hotspots are
 * tapped. Balls tapped in the room fly to the shared inventory on the game object as exercise
 * items, which fill the exercise puzzle. Solving both puzzles shows a four-digit code in the
 * cupboard view and unlocks the locker. The locker items chain: spring, bouncing ball, five pole
 * pushes, a falling box with a key, and finally the door to screen8. Puzzle progress lives in
 * fields of this object, item states go through game.SaveData, and render steps a sparkle effect
 * using counters on the game object.
 */
package com.ixmerio.GymEscapeGame;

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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

/**
 * Only show, render and dispose do work; hide, pause, resume and resize are empty, so every panel,
 * flag and counter survives leaving the room and coming back, and the scene is not rebuilt.
 */
public class Screen7 implements Screen {
	
	/**
	 * Parent of table1 and of whichever overlay panels are open; panels are appended as later
	 * children, so they draw over the room and receive touches first.
	 */
	public Table mainTable;
	/**
	 * Created by CreateScene during the first show, so render and dispose depend on show having
	 * run at least once.
	 */
	public Stage ui;
	
	/**
	 * These textures and regions are references taken from AssetsHelper and its atlases; nothing
	 * in this class disposes them.
	 */
	private Texture scene7MainBgTexture,scene7CupBoardBgTexture,MuscleGameTexture,RefExcerciseGameTexture,scene7SubBgTexture,openSpaceBgTexture;
	private Texture[] scene6RedDigitalTexture;
	private TextureRegion ColorImageTexture,AlphaImageTexture,scene7BoxKeyTexture,springTexture,BoxTopTexture,Ball1Texture,Ball2Texture,Ball3Texture,Ball4Texture,DoorOPenTexture;
	private TextureRegion BigPoleTexture,SpringHandlerTexture,openSpaceTexture,BoxBottomTexture,JumpingBallTexture,PoleInsideTheCupboardTexture;
	private TextureRegion[] ExcerciseTexture;
	
	private Image scene7MainBgImage,AlphaImage1,doorAlphaImage,MaincupboardAlphaImage,Maingame1AlphaImage,Maingame2AlphaImage,DoorOPenImage,cupBoarddoorAlphaImage,Ball1Image;
    private Image scene7CupBoardBgImage,InvJumpingBallImage,JumpingBallImage,Ball2Image,BoxTopImage,BlackTopImage,brokenSpaceAlphaImage,JumpingEventAlphaImage,openSpaceBgImage;
	private Image springImage,SpringHandlerImage,Ball3Image,Ball4Image,BigPoleImage,Ball5Image,BoxBottomImage ,MuscleGameImage,RefExcerciseGameImage,PoleInsideTheCupboardImage;
	private Image UpperAbsImage,DeltoidsImage,PectoralisImage,QaudricepsImage,BicepsImage,LatsImage,ForearmImage,LowerAbsImage,TrapeziusImage,ColorImage1;
	private Image scene7SubBgImage,scene7BoxKeyImage;

	private TextureRegion[] MusclesArrTexture,NumberArrTexture;

	/**
	 * NumberArrImage uses only [0..3][0], one digit image per code position; MuscleArrImage is
	 * [row][muscle index] and only its 8×8 corner is filled.
	 */
	private Image[][] NumberArrImage,MuscleArrImage;
    /**
     * ExcerciseAlphaImage holds the five drop slots, while ExcerciseImage holds the pictures
     * placed in them, indexed by item rather than by slot. AlphaUiImage entries 0, 1, 3 and 4 are
     * the full-screen touch catchers of table1, table4, table2 and table3.
     */
    private Image[] ExcerciseImage,ExcerciseAlphaImage,subgameRandomDigit,muscalgameRandomDigit,AlphaUiImage;
    
    /**
     * table1 is the room, table2 the muscle puzzle, table3 the exercise puzzle, table4 the
     * cupboard close-up, table41 the locker inside it, table5 the ceiling view and table11 the
     * spring handler layer added after the spring is used.
     */
    private Table table1,table2,table3,table4,table5,table6,table11,istarTable,table41;
	/**
	 * Guards the one-time build in show; once set it stays set for the life of this object.
	 */
	private Boolean initSet = false;
    private String str1="0",str2="0",str3="0",str4="0",Mainstr="0000";
    /**
     * Position of the running sparkle, passed to game.showistarAnimation on every frame step in
     * render.
     */
    private float xvals, yvals;
    /**
     * istarSet is true while render is stepping a sparkle; muscaleGameHandle becomes true when all
     * eight muscle rows match and nothing here clears it.
     */
    private boolean istarSet =false,muscaleGameHandle;
    /**
     * Counts completed rises of the bouncing ball; the fourth rise opens the ceiling view.
     */
    private int jumingBallHitCount=0;
    /**
     * PoleImageClick counts finished pole pushes (five drop the box); ExcerciseCount counts filled
     * exercise slots (five solve that puzzle).
     */
    int PoleImageClick,subGameRandomNum,ExcerciseCount,muscleGameRandomNum;
	
	GymEscapeGame game; 
	/**
	 * Set when the fifth exercise slot is filled; together with muscaleGameHandle it unlocks the
	 * cupboard door and reveals the last two code digits.
	 */
	private boolean subGameHandler;
	// muscle index currently shown in each row, and the index each row must show to solve the puzzle
	 private int[] MuscleGameDeclare,MuscleGamecorrectAnswer;
	
	public Screen7(GymEscapeGame gam) {
		// Starts in identity order, so row r first shows muscle image r, matching the diagonal
		// made visible at the end of MuscleGameHandler.
		MuscleGameDeclare=new int[]{0,1,2,3,4,5,6,7};
		// Number of forward taps each row needs from the start, as (answer - start + 8) % 8: rows
		// 0 to 7 need 1, 7, 5, 3, 1, 6, 4 and 5 taps, e.g. row 1 goes 1→2→…→7→0 in seven taps.
		MuscleGamecorrectAnswer=new int[]{1,0,7,6,5,3,2,4};
		PoleImageClick=0;
		ExcerciseCount=0;
		muscleGameRandomNum=25;
	game = gam;
	subGameHandler=false;
	muscaleGameHandle=false;
	// Array lengths drive the loops: MusclesArrTexture.length (8) sets how many muscle images each
	// row gets, and ExcerciseAlphaImage.length (5) sets how many slots subGame2Handler builds.
	ExcerciseTexture = new TextureRegion[5]; 
	MusclesArrTexture = new TextureRegion[8]; 
	NumberArrTexture = new TextureRegion[10]; 
	
	// Sized 10×10 while only a few entries are filled; the unfilled entries stay null and no code
	// here reads them.
	NumberArrImage = new Image[10][10]; 
	MuscleArrImage = new Image[10][10]; 
	
	ExcerciseImage = new Image[5]; 
	 scene6RedDigitalTexture = new Texture[10]; 
	 ExcerciseAlphaImage = new Image[5];  
     subgameRandomDigit = new Image[2];  
     muscalgameRandomDigit = new Image[2];  
    
     AlphaUiImage = new Image[10];  
	
	
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Uses the frame time from Gdx.graphics rather than the delta argument, capped at 1/30 s,
		// so after a 0.2 s stall the actions advance only about 0.033 s and fly-ins and fades do
		// not jump.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(),
				1f / 30f));
		ui.draw();
		try {
			// steps the sparkle animation one frame every istarTime renders
			if (istarSet) {
				// Worked example with istarTime 3 and four frames in istarArray: istarVar 0 shows
				// frame one; 3, 6 and 9 give quotients 1, 2 and 3, below 4, so each swaps to the
				// next frame; 12 gives 4, which removes the last frame and stops. Between
				// multiples the counter just increments.
				if (game.istarVar % game.istarTime == 0) {
					if (game.istarVar == 0) {
						game.showistarAnimation(xvals, yvals, istarTable);
					} else if ((game.istarVar / game.istarTime) < game.istarArray.length) {
						game.removeistarAnimation();
						game.showistarAnimation(xvals, yvals, istarTable);
					} else if ((game.istarVar
							/ game.istarTime) == game.istarArray.length) {
						game.removeistarAnimation();
						istarSet = false;
					}
				}
				// The counter lives on the shared game object, and showistarAnimation resets it to
				// zero, so only one sparkle runs at a time.
				game.istarVar++;
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	@Override
	public void resize(int width, int height) {
		
	}
	@Override
	public void show() {
		// Records this room as the current one both in memory and through SaveData, so the saved
		// game resumes here.
		game.curRoom = "Screen7";
		game.SaveData("presentScreen", "Screen7");
		System.out.println("createScenecmk");
		// The scene is built on the first show only; later shows reuse the same stage, panels and
		// puzzle state.
		if (initSet == false) {
			initSet=true;
			game.screenCreatedArray[4] = true;
		CreateScene();
	    ui.addActor(game.CaveWayArray[1]);
	    game.addresetScreen(game.screen1);
		}
		game.ZoomString = "Scene07";
		// Adding an actor that already has a parent moves it, so these shared widgets leave
		// whichever stage held them and join this one, after mainTable, drawing on top.
		ui.addActor(game.inventoryTable);
		ui.addActor(game.HintsBtnImage);
		game.HintsBtnImage.setVisible(true);
		game.showScreen(game.CaveWayArray[1]);
		// Must be reset on every show because other screens install their own stages as the input
		// processor.
		Gdx.input.setInputProcessor(ui);
		
		game.ShowFullScreenAdHndlr();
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
		// Frees only the stage; textures come from AssetsHelper, and the two Music objects are
		// disposed by the door and ball handlers instead.
		ui.dispose();
	}
	private  void CreateScene() {
		System.out.println(
				"  convertw  " + AssetsHelper.convertWidth(50) + "   heiht  " + AssetsHelper.convertHeight(50));
		// The stage subclass only intercepts the Android back key: it opens the game menu and
		// still forwards the key to the normal stage handling.
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false) {
			public boolean keyDown(int keyCode) {
				if (keyCode == Keys.BACK) {
					game.showMenuOptions();
				}
				return super.keyDown(keyCode);
			};
		};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight);
		// Set here and again at the end of show, so taps reach this stage as soon as it exists.
		Gdx.input.setInputProcessor(ui);
		
		// New Music objects are created on each build and stored on the game object; the exit door
		// disposes both, and the fourth ball rise disposes TopBreakSound.
		game.SlideDoorOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/SlideDoorOpen.mp3"));
		game.TopBreakSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/TopBreak.mp3"));
		 
		mainTable = new Table();
		mainTable.setTransform(true);
		table1 = new Table();
		// ColorImageTexture backs every invisible hotspot in this room; each hotspot is this
		// region stretched to the size of the area it covers.
		ColorImageTexture = AssetsHelper.startup.findRegion("AlphaImage");
		AlphaImageTexture = AssetsHelper.startup.findRegion("BlackAlpha");
		   
		// Regions are stored by digit value, so NumberArrTexture[d] draws digit d;
		// cupBoardZoomHandler indexes it with digits of the random code.
		NumberArrTexture[0]=AssetsHelper.ScreenAll.findRegion("0");
		NumberArrTexture[1]=AssetsHelper.ScreenAll.findRegion("1");
		NumberArrTexture[2]=AssetsHelper.ScreenAll.findRegion("2");
		NumberArrTexture[3]=AssetsHelper.ScreenAll.findRegion("3");
		NumberArrTexture[4]=AssetsHelper.ScreenAll.findRegion("4");
		NumberArrTexture[5]=AssetsHelper.ScreenAll.findRegion("5");
		NumberArrTexture[6]=AssetsHelper.ScreenAll.findRegion("6");
		NumberArrTexture[7]=AssetsHelper.ScreenAll.findRegion("7");
		NumberArrTexture[8]=AssetsHelper.ScreenAll.findRegion("8");
		NumberArrTexture[9]=AssetsHelper.ScreenAll.findRegion("9");
		
		DoorOPenTexture=AssetsHelper.ScreenAll.findRegion("Door07Open");
		scene7CupBoardBgTexture=AssetsHelper.scene7CupBoardBgTexture;
		openSpaceBgTexture=AssetsHelper.openSpaceBgTexture;
		Ball1Texture=AssetsHelper.ScreenAll.findRegion("Ball1");
		Ball2Texture=AssetsHelper.ScreenAll.findRegion("Ball2");
		Ball3Texture=AssetsHelper.ScreenAll.findRegion("Ball3");
		Ball4Texture=AssetsHelper.ScreenAll.findRegion("Ball4");
		
		BigPoleTexture=AssetsHelper.ScreenAll.findRegion("BigPole");
		BoxBottomTexture=AssetsHelper.ScreenAll.findRegion("BoxBottom");
		BoxTopTexture=AssetsHelper.ScreenAll.findRegion("BoxTop");
		JumpingBallTexture=AssetsHelper.ScreenAll.findRegion("JumpingBall");
		
		scene7BoxKeyTexture=AssetsHelper.ScreenAll.findRegion("Scene7BoxKey");
		openSpaceTexture=AssetsHelper.ScreenAll.findRegion("openSpace");
		PoleInsideTheCupboardTexture=AssetsHelper.ScreenAll.findRegion("PoleInsideTheCupboard");
		SpringHandlerTexture=AssetsHelper.ScreenAll.findRegion("SpringHandler");
		springTexture=AssetsHelper.ScreenAll.findRegion("spring");
		MuscleGameTexture=AssetsHelper.MuscleGameTexture;
		
		 // This order defines the muscle indices used by MuscleGameDeclare and
		 // MuscleGamecorrectAnswer; reordering these lines changes which rows count as solved.
		 MusclesArrTexture[0]=AssetsHelper.ScreenAll.findRegion("Biceps");
		 MusclesArrTexture[1]=AssetsHelper.ScreenAll.findRegion("Deltoids");
		 MusclesArrTexture[2]=AssetsHelper.ScreenAll.findRegion("Forearm");
		 MusclesArrTexture[3]=AssetsHelper.ScreenAll.findRegion("Lats");
		 MusclesArrTexture[4]=AssetsHelper.ScreenAll.findRegion("LowerAbs");
		 MusclesArrTexture[5]=AssetsHelper.ScreenAll.findRegion("Pectoralis");
		 MusclesArrTexture[6]=AssetsHelper.ScreenAll.findRegion("Qaudriceps");
		 MusclesArrTexture[7]=AssetsHelper.ScreenAll.findRegion("UpperAbs");
		
		scene7MainBgTexture=AssetsHelper.scene7MainBgTexture;
		scene7SubBgTexture=AssetsHelper.scene7SubBgTexture;
		RefExcerciseGameTexture=AssetsHelper.RefExcerciseGameTexture;
		
		// Index i matches the items tested in subGame2Handler: 0 for exercise item 1, then 2, 4, 6
		// and 9 for indices 1 to 4.
		ExcerciseTexture[0]=AssetsHelper.ScreenAll.findRegion("Excercise1");
		ExcerciseTexture[1]=AssetsHelper.ScreenAll.findRegion("Excercise2");
		ExcerciseTexture[2]=AssetsHelper.ScreenAll.findRegion("Excercise4");
		ExcerciseTexture[3]=AssetsHelper.ScreenAll.findRegion("Excercise6");
		ExcerciseTexture[4]=AssetsHelper.ScreenAll.findRegion("Excercise9");
		 
		scene6RedDigitalTexture[0]=AssetsHelper.scene6RedDigital0Texture;
		scene6RedDigitalTexture[1]=AssetsHelper.scene6RedDigital1Texture;
	    scene6RedDigitalTexture[2]=AssetsHelper.scene6RedDigital2Texture;
		scene6RedDigitalTexture[3]=AssetsHelper.scene6RedDigital3Texture;
		scene6RedDigitalTexture[4]=AssetsHelper.scene6RedDigital4Texture;
		scene6RedDigitalTexture[5]=AssetsHelper.scene6RedDigital5Texture;
		scene6RedDigitalTexture[6]=AssetsHelper.scene6RedDigital6Texture;
		scene6RedDigitalTexture[7]=AssetsHelper.scene6RedDigital7Texture;
		scene6RedDigitalTexture[8]=AssetsHelper.scene6RedDigital8Texture;
		scene6RedDigitalTexture[9]=AssetsHelper.scene6RedDigital9Texture;
		
		 
		scene7MainBgImage=new Image(scene7MainBgTexture);
		scene7MainBgImage.setPosition(0, 0);
		table1.addActor(scene7MainBgImage);
		
		// Full-screen catcher behind all room hotspots: a tap that hits nothing in front lands
		// here, plays a click and returns true so it counts as handled.
		AlphaUiImage[0]=new Image(ColorImageTexture);	
		AlphaUiImage[0].setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		AlphaUiImage[0].setWidth(AssetsHelper.convertWidth(480));
		AlphaUiImage[0].setHeight(AssetsHelper.convertHeight(320));
		table1.addActor(AlphaUiImage[0]);
		AlphaUiImage[0].addListener(new InputListener() {
		    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    	game.playSound(game.uiClickSound);
		        return true; 
		    }
		});
		
		// Each tap reopens the muscle puzzle, even after it has been solved.
		Maingame1AlphaImage=new Image(ColorImageTexture);
		Maingame1AlphaImage.setWidth(AssetsHelper.convertWidth(40));
		Maingame1AlphaImage.setHeight(AssetsHelper.convertHeight(75));
		Maingame1AlphaImage.setPosition(AssetsHelper.convertWidth(150),AssetsHelper.convertHeight(125));
		table1.addActor(Maingame1AlphaImage);
		Maingame1AlphaImage.addListener(new InputListener()
		 {		
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
			{
				game.playSound(game.buttonClickSound);
				addMuscleGameHandler();
				return false;
			}
		 });
		// Each tap reopens the exercise puzzle panel built in subGame2Handler.
		Maingame2AlphaImage=new Image(ColorImageTexture);
		Maingame2AlphaImage.setWidth(AssetsHelper.convertWidth(40));
		Maingame2AlphaImage.setHeight(AssetsHelper.convertHeight(75));
		Maingame2AlphaImage.setPosition(AssetsHelper.convertWidth(290),AssetsHelper.convertHeight(125));
		table1.addActor(Maingame2AlphaImage);
		 Maingame2AlphaImage.addListener(new InputListener()
		 {		
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
				{
					game.playSound(game.buttonClickSound);
					addsubGame2Handler();
					return false;
				}
			 });
		// Opens the cupboard close-up; which code digits it reveals depends on the two puzzle
		// flags.
		MaincupboardAlphaImage=new Image(ColorImageTexture);
		MaincupboardAlphaImage.setWidth(AssetsHelper.convertWidth(80));
		MaincupboardAlphaImage.setHeight(AssetsHelper.convertHeight(75));
		MaincupboardAlphaImage.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(125));
		 table1.addActor(MaincupboardAlphaImage);
			 MaincupboardAlphaImage.addListener(new InputListener()
			 {		
					public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
					{
						game.playSound(game.buttonClickSound);
						addcupBoardZoomHandler();
						return false;
					}
				 });
			 
			 // Hidden until the key is used on doorAlphaImage; tapping it leaves the room for
			 // screen8.
			 DoorOPenImage=new Image(DoorOPenTexture);
			 DoorOPenImage.setPosition(AssetsHelper.convertWidth(18), AssetsHelper.convertHeight(46));
				table1.addActor(DoorOPenImage);
				DoorOPenImage.setVisible(false);
				DoorOPenImage.addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x, float y, int pointer,
							int button) {
						 game.playSound(game.buttonClickSound);
						 game.playSound(game.DoorOpenSound);
						 // The two Music objects are disposed right after the screen change; a
						 // later CreateScene would be needed to load them again.
						 game.changeScreen(game.screen8, game.CaveWayImage);
						 game.SlideDoorOpenSound.dispose();
						 game.TopBreakSound.dispose();
						return false;
					}
				});
			doorAlphaImage=new Image(ColorImageTexture);
			doorAlphaImage.setWidth(AssetsHelper.convertWidth(40));
			doorAlphaImage.setHeight(AssetsHelper.convertHeight(145));
			doorAlphaImage.setPosition(AssetsHelper.convertWidth(20),	AssetsHelper.convertHeight(55));
			table1.addActor(doorAlphaImage);
			doorAlphaImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					game.playSound(game.buttonClickSound);
					// Only the selected box key opens the door; any other selection just plays the
					// click.
					if (game.inventorySelectObj1 == game.Invscene7BoxKeyImage) {
						game.playSound(game.DoorOpenSound);
						// The SaveData value "used" guards against removing the key from the
						// inventory a second time.
						if(game.CheckData("Invscene7BoxKeyImage","used")==false){
						game.removeFromInventory(game.Invscene7BoxKeyImage);
						}
						game.SaveData("Invscene7BoxKeyImage","used");
						DoorOPenImage.setVisible(true);
						doorAlphaImage.setVisible(false);
					}
					return false;
				}
			});
			
			Ball1Image=new Image(Ball1Texture);
			Ball1Image.setPosition(AssetsHelper.convertWidth(116), AssetsHelper.convertHeight(150));
			 table1.addActor(Ball1Image);
			 Ball1Image.addListener(new InputListener()
			 {		
					public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
					{
						game.playSound(game.buttonClickSound);
						// The item image is placed over the ball and flies to the inventory slot:
						// with game.inventoryboxIndex 2 the target is convertWidth(420),
						// convertHeight(240 - 2*48) = convertHeight(144).
						table1.addActor(game.InvtryExcercise1Image);
						game.InvtryExcercise1Image.setPosition(Ball1Image.getX(), Ball1Image.getY());
						Action Ac1Complete=new Action() {
						@Override
						public boolean act(float delta) {
							// Runs once the flight ends; addInvtryExcercise1Image swaps a fresh
							// image into game.InvtryExcercise1Image and registers it in the
							// inventory.
							addInvtryExcercise1Image(null);
							return true;
						}};
						game.InvtryExcercise1Image.addAction(Actions.sequence(Actions.moveTo(AssetsHelper.convertWidth(420), AssetsHelper.convertHeight(240-game.inventoryboxIndex*48),
								0.9f),Ac1Complete));	
						
						// With touchable cleared, hit detection no longer returns this ball, so it
						// can be collected only once.
						Ball1Image.setTouchable(null);
						 showistarAnimation(AssetsHelper.convertWidth(107), AssetsHelper.convertHeight(124), table1);
						 Action completeAction=new Action() {
								@Override
								public boolean act(float delta) {
									Ball1Image.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(30),AssetsHelper.convertHeight(0),0.5f))));
									
									return true;
								}};
								// The ball first drops 10 right and 70 down in 0.5 s, then
								// completeAction starts a further 30-unit slide to the right.
								Ball1Image.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(10),AssetsHelper.convertHeight(-70),0.5f)),completeAction));
							
						return false;
					}
				 });
				Ball2Image=new Image(Ball2Texture);
				Ball2Image.setPosition(AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(137));
				table1.addActor(Ball2Image);
				Ball2Image.addListener(new InputListener()
				 {		
						public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
						{
							
							// Unlike Ball1, touch is disabled before anything else, so a second
							// tap during the same frame's processing cannot start a second pickup.
							Ball2Image.setTouchable(null);
							
							table1.addActor(game.InvtryExcercise2Image);
							game.InvtryExcercise2Image.setPosition(Ball2Image.getX(), Ball2Image.getY());
							// An index beyond the child count places the flying item last in
							// table1, so it draws over the balls and hotspots.
							game.InvtryExcercise2Image.setZIndex(100);
							Action ac2Compltee=new Action() {
								@Override
								public boolean act(float delta) {
									addInvtryExcercise2Image(null);
									return true;
								}};
							game.InvtryExcercise2Image.addAction(Actions.sequence(Actions.moveTo(AssetsHelper.convertWidth(420), AssetsHelper.convertHeight(240-game.inventoryboxIndex*48),
									0.9f),ac2Compltee));			
							 showistarAnimation(AssetsHelper.convertWidth(2), AssetsHelper.convertHeight(115), table1);
							 game.playSound(game.buttonClickSound);
							 
							 Action completeAction=new Action() {
									@Override
									public boolean act(float delta) {
										Ball2Image.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(40),AssetsHelper.convertHeight(0),0.9f))));
										
										return true;
									}};
									// Drops 30 right and 120 down in 0.5 s, then slides 40 right
									// over 0.9 s.
									Ball2Image.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(30),AssetsHelper.convertHeight(-120),0.5f)),completeAction));
								
							return false;
						}
					 });
				Ball3Image=new Image(Ball3Texture);
				Ball3Image.setPosition(AssetsHelper.convertWidth(228), AssetsHelper.convertHeight(86));
				table1.addActor(Ball3Image);
				Ball3Image.addListener(new InputListener()
				 {		
						public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
						{
							table1.addActor(game.InvtryExcercise4Image);
							game.InvtryExcercise4Image.setPosition(Ball3Image.getX(), Ball3Image.getY());
							Action ac3Complter=new Action() {
								@Override
								public boolean act(float delta) {
									addInvtryExcercise4Image(null);
									return true;
								}};
							game.InvtryExcercise4Image.addAction(Actions.sequence(Actions.moveTo(AssetsHelper.convertWidth(420), AssetsHelper.convertHeight(240-game.inventoryboxIndex*48),
									0.7f),ac3Complter));			
							Ball3Image.setTouchable(null);
							 showistarAnimation(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(75), table1);
							 game.playSound(game.buttonClickSound);
							 // Ball3 has no drop; it only rolls 120 units right over 1.2 s while
							 // its item flies in 0.7 s.
							 Ball3Image.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(120),AssetsHelper.convertHeight(0),1.2f)))); 
							return false; 
						}
					 });
				Ball4Image=new Image(Ball4Texture);
				Ball4Image.setPosition(AssetsHelper.convertWidth(80), AssetsHelper.convertHeight(96));
				table1.addActor(Ball4Image);
				Ball4Image.addListener(new InputListener()
				 {		
						public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
						{
							table1.addActor(game.InvtryExcercise6Image);
							game.InvtryExcercise6Image.setPosition(Ball4Image.getX(), Ball4Image.getY());
							Action ac3Complete=new Action() {
								@Override
								public boolean act(float delta) {
									addInvtryExcercise6Image(null);
									return true;
								}};
							game.InvtryExcercise6Image.addAction(Actions.sequence(Actions.moveTo(AssetsHelper.convertWidth(420), AssetsHelper.convertHeight(240-game.inventoryboxIndex*48),
									0.9f),ac3Complete));			
							Ball4Image.setTouchable(null);
							 showistarAnimation(AssetsHelper.convertWidth(70), AssetsHelper.convertHeight(80), table1);
							 game.playSound(game.buttonClickSound); 
							 Action completeAction=new Action() {
									@Override
									public boolean act(float delta) {
										Ball4Image.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(40),AssetsHelper.convertHeight(0),0.9f))));
										
										return true;
									}};
									// Drops 20 right and 20 down in 0.5 s, then slides 40 right
									// over 0.9 s.
									Ball4Image.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(20),AssetsHelper.convertHeight(-20),0.5f)),completeAction));
							return false;
						}
					 });
				
				// Reuses the Ball2 picture, but tapping it yields exercise item 9 and rolls 98
				// units left.
				Ball5Image=new Image(Ball2Texture);
				Ball5Image.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(60));
				table1.addActor(Ball5Image);
				 Ball5Image.addListener(new InputListener()
				 {		
						public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
						{
						
							table1.addActor(game.InvtryExcercise9Image);
							game.InvtryExcercise9Image.setPosition(Ball5Image.getX(), Ball5Image.getY());
							Action ac5Compl=new Action() {
								@Override
								public boolean act(float delta) {
									addInvtryExcercise9Image(null);
									return true;
								}};
							game.InvtryExcercise9Image.addAction(Actions.sequence(Actions.moveTo(AssetsHelper.convertWidth(420), AssetsHelper.convertHeight(240-game.inventoryboxIndex*48),
									0.7f),ac5Compl));			
							Ball5Image.setTouchable(null);
							 showistarAnimation(AssetsHelper.convertWidth(140), AssetsHelper.convertHeight(50), table1);
							 game.playSound(game.buttonClickSound); 
							 
							Ball5Image.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(-98),AssetsHelper.convertHeight(0),1.2f))));
							return false;
						}
					 });
				// Large hotspot covering much of the room; when tapped with the spring selected it
				// adds the spring handler layer.
				JumpingEventAlphaImage=new Image(ColorImageTexture);
				JumpingEventAlphaImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(40));
				JumpingEventAlphaImage.setWidth(AssetsHelper.convertWidth(250));
				JumpingEventAlphaImage.setHeight(AssetsHelper.convertHeight(250));
				table1.addActor(JumpingEventAlphaImage);
				// Hidden at build time when CheckData returns true for all three locker item keys;
				// the cupboard back button can show it again.
				if(game.CheckData("InvSpringImage","") && game.CheckData("InvJumpingBallImage","") && game.CheckData("PoleInventoryImage","")){
					JumpingEventAlphaImage.setVisible(false);
				}
				JumpingEventAlphaImage.addListener(new InputListener() {		
					public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {
						
						game.playSound(game.buttonClickSound);
						// Using the spring removes it from the inventory, marks it used and adds
						// table11, whose handler accepts the jumping ball.
						if (game.inventorySelectObj1 == game.InvSpringImage) {
							game.removeFromInventory(game.InvSpringImage);
							game.SaveData("InvSpringImage","used");
							JumpingEventAlphaImage.setVisible(false);
							table1.addActor(table11);
						}
						// Returns true, so the touch counts as handled even when no spring is
						// selected.
						return true;
					}
				});
				
				// The panel builders below must run before any hotspot can call the add*Handler
				// methods, which add table2 to table5 and table11 and would otherwise find them
				// null.
				mainTable.addActor(table1);
				ui.addActor(mainTable);
			MuscleGameHandler();
			subGame2Handler();
				cupBoardZoomHandler();
				topBreakHandler();
				breakTopEnternce();
	}
	/**
	 * Called once the fifth pole push completes: creates the box bottom above the room and lets it
	 * fall.
	 */
	private void boxFallDown() {
		 
		
		BoxBottomImage=new Image(BoxBottomTexture);
		BoxBottomImage.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(300));
		table1.addActor(BoxBottomImage);
		BoxBottomImage.addListener(new InputListener()
		 {		
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
				{
					game.playSound(game.buttonClickSound); 
					// Touch is disabled first so the key can be taken only once, then the sparkle
					// marks the landing spot and the key goes to the inventory.
					BoxBottomImage.setTouchable(null);
					 showistarAnimation(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(50), table1);
					 addScene7BoxKeyImage(null);
					return false;
				}
			 });
		game.playSound(game.uiClickSound); 
		// Falls from y 300 to y 50 (converted) in 0.6 s; the sparkle position in the tap handler
		// matches this resting place.
		BoxBottomImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(230),AssetsHelper.convertHeight(50),0.6f))));
		 
		
	}
	/**
	 * Bounce loop: the ball falls to (235, 75) in 0.7 s, then rises 220 in 0.4 s, and each
	 * finished rise queues the next fall by calling this method again.
	 */
	private void jumingBallActivity() {
	
		Action actionComplete=new Action() {
			@Override
			public boolean act(float delta) {
				Action moveComplete=new Action() {
					@Override
					public boolean act(float delta) { 
						// The next fall is queued before the count is checked, so the loop keeps
						// going until table11 leaves the stage and its actors stop being acted.
						jumingBallActivity();
						jumingBallHitCount=jumingBallHitCount + 1;
						game.playSound(game.TopBreakSound);
						// Counts reach 1, 2 and 3 with only a sound; the fourth rise opens the
						// ceiling view and fades table11 out over 0.5 s, which is shorter than one
						// 1.1 s fall-and-rise, so the layer is gone before a fifth rise ends.
						if(jumingBallHitCount>3){
							
							addtopBreakHandler();
							Action completeAction=new Action() {
								@Override
								public boolean act(float delta) {
									table1.removeActor(table11);
									game.TopBreakSound.dispose();
									return true;
								}};
							table11.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
						}
						return true;
					}}; 
					// Starting at y 280, the first fall ends at 75 and the rise at 295; every
					// later cycle moves between the same two heights.
					JumpingBallImage.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0,AssetsHelper.convertHeight(220),0.4f)),moveComplete));
	
				return true;
			}};
			JumpingBallImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(235),AssetsHelper.convertHeight(75),0.7f)),actionComplete)); 
		
		 
		
	}
	/**
	 * Builds table11 without adding it; the spring handler appears only after the spring is used
	 * on JumpingEventAlphaImage.
	 */
	private void breakTopEnternce() {
		
		table11 = new Table();
		SpringHandlerImage = new Image(SpringHandlerTexture);
		// Subtracting half the image width centres the handler on x = convertWidth(260).
		SpringHandlerImage.setPosition(
				(AssetsHelper.convertWidth(260) - SpringHandlerImage.getWidth() / 2),
				AssetsHelper.convertHeight(10));
		table11.addActor(SpringHandlerImage);
		SpringHandlerImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound); 
				// Only the jumping ball works here: it is created above the handler, removed from
				// the inventory, marked used, and starts bouncing.
				if (game.inventorySelectObj1 == game.InvJumpingBallImage) {
				
					  
					JumpingBallImage = new Image(JumpingBallTexture);
					JumpingBallImage.setPosition(AssetsHelper.convertWidth(225), AssetsHelper.convertHeight(280));
					 table11.addActor(JumpingBallImage);
					game.removeFromInventory(game.InvJumpingBallImage);
					game.SaveData("InvJumpingBallImage","used");
					jumingBallActivity();
					 
				}
				return false;
			}
		});
	}
	/**
	 * Shows the cupboard close-up; it is called from the cupboard hotspot and also directly after
	 * either puzzle is solved.
	 */
	private void addcupBoardZoomHandler() {
		mainTable.addActor(table4);
		// fadeOut(0) drops alpha to zero at once before fading in; without it a panel that the
		// back button faded to zero would come back invisible.
		table4.addAction(Actions.sequence(Actions.fadeOut(0.0f), Actions.parallel(
				Actions.fadeIn(0.5f))));  
		// An index past the end puts the inventory and hints button last in the stage root,
		// keeping them drawn over the panel.
		game.inventoryTable.setZIndex(30);
		game.HintsBtnImage.setZIndex(30);
		// Solving the muscle puzzle reveals the first two code digits and solving the exercise
		// puzzle the last two; visibility is set on every opening, so both pairs stay shown once
		// earned.
		if(muscaleGameHandle){
		NumberArrImage[0][0].setVisible(true); 
		NumberArrImage[1][0].setVisible(true); 
		}
		if(subGameHandler){
		NumberArrImage[2][0].setVisible(true); 
		NumberArrImage[3][0].setVisible(true); 
		}
	}

	/**
	 * Builds the close-up, the hidden code digits, the cupboard door hotspot, the locker layer and
	 * its back button; the code is drawn once per build and is not saved.
	 */
	private void cupBoardZoomHandler() {
		
		table4 = new Table();
		table41 = new Table();
		scene7SubBgImage=new Image(scene7SubBgTexture);
		scene7SubBgImage.setPosition(0, 0);
		table4.addActor(scene7SubBgImage);
		
		AlphaUiImage[1]=new Image(ColorImageTexture);	
		AlphaUiImage[1].setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		AlphaUiImage[1].setWidth(AssetsHelper.convertWidth(480));
		AlphaUiImage[1].setHeight(AssetsHelper.convertHeight(320));
		table4.addActor(AlphaUiImage[1]);
		AlphaUiImage[1].addListener(new InputListener() {
		    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    	game.playSound(game.uiClickSound);
		        return true; 
		    }
		});
		// random four-digit code, one digit per image
		 int randNums= (int) (Math.random() * 8999) + 1000;
		
		// Math.random()*8999 truncated gives 0..8998, so the code spans 1000..9998. For 4721 the
		// digits come out as 4721/1000%10 = 4, 4721/100%10 = 7, 4721/10%10 = 2 and 4721%10 = 1.
		NumberArrImage[0][0]=new Image(NumberArrTexture[(randNums/1000)%10]);	
		NumberArrImage[0][0].setPosition(AssetsHelper.convertWidth(140), AssetsHelper.convertHeight(200));
		NumberArrImage[0][0].setVisible(false);
		table4.addActor( NumberArrImage[0][0]);
		
		NumberArrImage[1][0]=new Image(NumberArrTexture[(randNums/100)%10]);	
		NumberArrImage[1][0].setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(200));
		NumberArrImage[1][0].setVisible(false);
		table4.addActor( NumberArrImage[1][0]);
		
		NumberArrImage[2][0]=new Image(NumberArrTexture[(randNums/10)%10]);	
		NumberArrImage[2][0].setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(200));
		NumberArrImage[2][0].setVisible(false);
		table4.addActor( NumberArrImage[2][0]);
		
		NumberArrImage[3][0]=new Image(NumberArrTexture[randNums%10]);	
		NumberArrImage[3][0].setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(200));
		NumberArrImage[3][0].setVisible(false);
		table4.addActor( NumberArrImage[3][0]);
		
		// Door hotspot over the cupboard; it opens the locker layer only when both puzzle flags
		// are set.
		cupBoarddoorAlphaImage=new Image(ColorImageTexture);
		cupBoarddoorAlphaImage.setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(60));
		cupBoarddoorAlphaImage.setWidth(AssetsHelper.convertWidth(140));
		cupBoarddoorAlphaImage.setHeight(AssetsHelper.convertHeight(200));
		table4.addActor(cupBoarddoorAlphaImage);
		cupBoarddoorAlphaImage.addListener(new InputListener() {		
			public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
				  // The shown code is not read here; the two flags alone open the door.
				  if(muscaleGameHandle && subGameHandler){
				game.playSound(game.SlideDoorOpenSound);
				table41.setVisible(true);
				  }				
				return false;
			}
		});
		// table41 is added hidden and becomes visible only through the door hotspot; nothing here
		// hides it again.
		table4.addActor(table41);
		table41.setVisible(false);
		// Each panel builder replaces game.BackButtonImage, so after CreateScene the field holds
		// this cupboard button; the listeners never read the field, so each button still closes
		// its own panel.
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
		table4.addActor(game.BackButtonImage);
		game.BackButtonImage.addListener(new InputListener() {		
			public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {
				
				game.playSound(game.BackSound);
				Action completeAction=new Action() {
					@Override
					public boolean act(float delta) {
						mainTable.removeActor(table4);
						// Shows the jumping-event hotspot again only when CheckData returns false
						// for all three locker item keys.
						if(!game.CheckData("InvSpringImage","") && !game.CheckData("InvJumpingBallImage","") && !game.CheckData("PoleInventoryImage","")){
							JumpingEventAlphaImage.setVisible(true);
						}
						
						return true;
					}};
				table4.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
				 return true;
			}
		});
		// Must run after table41 exists, because the locker interior is added into it.
		LockerOpenHandler();
		
	}

	/**
	 * Fills the locker with its background and, for each of the three items whose CheckData test
	 * passes, an image that moves to the inventory when tapped.
	 */
	private void LockerOpenHandler() {
	
		scene7CupBoardBgImage=new Image(scene7CupBoardBgTexture);
		scene7CupBoardBgImage.setPosition(AssetsHelper.convertWidth(105), AssetsHelper.convertHeight(32));
		table41.addActor(scene7CupBoardBgImage);
		
		springImage=new Image(springTexture);
		springImage.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(80));
		// The spring is added only when CheckData returns true for its key, so an item already
		// taken or used is not placed again on a fresh build.
		if(game.CheckData("InvSpringImage","")){
			table41.addActor(springImage);
			springImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					showistarAnimation(
							AssetsHelper.convertWidth(280), AssetsHelper.convertHeight(80),
							table4);
					// The sparkle is drawn on table4; the spring is re-parented from table41 to
					// mainTable at the same position and handed to addInvSpringImage.
					table41.removeActor(springImage);
					springImage.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(80));
					mainTable.addActor(springImage);
					addInvSpringImage(springImage);
					return false;
				}
			});
		}
		InvJumpingBallImage=new Image(JumpingBallTexture);
		InvJumpingBallImage.setPosition(AssetsHelper.convertWidth(285), AssetsHelper.convertHeight(157));
		if(game.CheckData("InvJumpingBallImage","")){
			table41.addActor(InvJumpingBallImage);
			InvJumpingBallImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					showistarAnimation(
							AssetsHelper.convertWidth(285), AssetsHelper.convertHeight(155),
							table4);
					table41.removeActor(InvJumpingBallImage);
					InvJumpingBallImage.setPosition(AssetsHelper.convertWidth(285), AssetsHelper.convertHeight(157));
					mainTable.addActor(InvJumpingBallImage);
					// The locker ball is hidden at once, and the handler passes the field
					// JumpingBallImage (not this image) to addInvJumpingBallImage.
					InvJumpingBallImage.setVisible(false);
					addInvJumpingBallImage(JumpingBallImage);
					return false;
				}
			});
		}
		PoleInsideTheCupboardImage=new Image(PoleInsideTheCupboardTexture);
		PoleInsideTheCupboardImage.setPosition(AssetsHelper.convertWidth(258), AssetsHelper.convertHeight(225));
		if(game.CheckData("PoleInventoryImage","")){
			table41.addActor(PoleInsideTheCupboardImage);
			PoleInsideTheCupboardImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					showistarAnimation(
							AssetsHelper.convertWidth(280), AssetsHelper.convertHeight(210),
							table4);
					// Same hand-off as the spring: sparkle on table4, re-parent to mainTable, then
					// addPoleInventoryImage with this image.
					table41.removeActor(PoleInsideTheCupboardImage);
					PoleInsideTheCupboardImage.setPosition(AssetsHelper.convertWidth(258), AssetsHelper.convertHeight(225));
					mainTable.addActor(PoleInsideTheCupboardImage);
					addPoleInventoryImage(PoleInsideTheCupboardImage);
					return false;
				}
			});
		}
	} 
 
	/**
	 * Opens the ceiling view with the same reset-then-fade-in pattern as the cupboard close-up.
	 */
	private void addtopBreakHandler() {
		mainTable.addActor(table5);
		table5.addAction(Actions.sequence(Actions.fadeOut(0.0f), Actions.parallel(
				Actions.fadeIn(0.5f))));  
		game.inventoryTable.setZIndex(30);
		game.HintsBtnImage.setZIndex(30);
	}

	/**
	 * Builds the ceiling view: a dark backdrop, the box top, the open space picture drawn over it,
	 * a hidden pole and the hotspot where the pole is used.
	 */
	private void topBreakHandler() {
		table5 = new Table();
		
		BlackTopImage=new Image(game.CaveWayTexture);
		BlackTopImage.setBounds(0,0,AssetsHelper.convertWidth(480),AssetsHelper.convertHeight(320));
		table5.addActor(BlackTopImage);
		 
		BoxTopImage=new Image(BoxTopTexture);
		BoxTopImage.setPosition(AssetsHelper.convertWidth(195), AssetsHelper.convertHeight(140));
		table5.addActor(BoxTopImage);
		
		openSpaceBgImage=new Image(openSpaceBgTexture);
		openSpaceBgImage.setPosition(0,0);
		table5.addActor(openSpaceBgImage);
		
		
		BigPoleImage=new Image(BigPoleTexture);
		BigPoleImage.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(-20));
		table5.addActor(BigPoleImage);
		BigPoleImage.setVisible(false);
		// Each tap raises the pole 20 in 0.5 s; the push counts only when that move ends, and taps
		// during the move queue further pushes.
		BigPoleImage.addListener(new InputListener()
		 {		
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
				{
					game.playSound(game.buttonClickSound); 
					
					Action completeAction=new Action() {
						@Override
						public boolean act(float delta) {
							// The pole snaps back, and the box top moves up 5 at once because
							// moveBy without a duration is instant; after five pushes it has risen
							// 25 units.
							PoleImageClick++;
							BigPoleImage.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(-20));
						
							BoxTopImage.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(5)))));
							
							// the box falls after the fifth push
							if(PoleImageClick==5)
							{
								// The pole is marked used only here, on the fifth push, not when
								// it is placed.
								game.SaveData("PoleInventoryImage","used");
								table5.setVisible(false);
								boxFallDown();
							}
							return true;
						}};
						BigPoleImage.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(20),0.5f)),completeAction));
					
	
					return false;
				}
			 });
		
		brokenSpaceAlphaImage=new Image(ColorImageTexture);
		brokenSpaceAlphaImage.setPosition(AssetsHelper.convertWidth(170),AssetsHelper.convertHeight(120));
		brokenSpaceAlphaImage.setWidth(AssetsHelper.convertWidth(150));
		brokenSpaceAlphaImage.setHeight(AssetsHelper.convertHeight(100));
		table5.addActor(brokenSpaceAlphaImage);
		// With the pole selected, the hotspot hides itself, takes the pole from the inventory and
		// shows the pushable pole.
		brokenSpaceAlphaImage.addListener(new InputListener()
		 {		
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
				{
					game.playSound(game.buttonClickSound); 
					if (game.inventorySelectObj1 == game.PoleInventoryImage) { 
						brokenSpaceAlphaImage.setVisible(false);
						game.removeFromInventory(game.PoleInventoryImage);
						BigPoleImage.setVisible(true);
					}
					return false;
				}
			 });
	}
     /**
      * Opens the muscle puzzle and hides the inventory and hints button; the back button or a
      * solved puzzle shows them again.
      */
     private void addMuscleGameHandler() {
		
		 mainTable.addActor(table2); 
		 table2.addAction(Actions.sequence(Actions.fadeOut(0.0f),
			Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnImage.setZIndex(30);
		game.inventoryTable.setVisible(false);
		game.HintsBtnImage.setVisible(false);
		
		
	}
     /**
      * Builds the puzzle: eight rows, each holding one image per muscle with only one visible, a
      * tap area per row that cycles it, and a back button.
      */
     private void MuscleGameHandler() {
		
		table2 = new Table();
		 MuscleGameImage=new Image(MuscleGameTexture);
		 MuscleGameImage.setPosition(0, 0);
			table2.addActor(MuscleGameImage);
		
			AlphaUiImage[3]=new Image(ColorImageTexture);	
			AlphaUiImage[3].setPosition(AssetsHelper.convertWidth(0),
					AssetsHelper.convertHeight(0));
			AlphaUiImage[3].setWidth(AssetsHelper.convertWidth(480));
			AlphaUiImage[3].setHeight(AssetsHelper.convertHeight(320));
			table2.addActor(AlphaUiImage[3]);
			AlphaUiImage[3].addListener(new InputListener() {
			    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			    	game.playSound(game.uiClickSound);
			        return true; 
			    }
			});
	
			// Rows 0–3 sit at x 25 and rows 4–7 at x 320, each column at y 250, 190, 140 and 85;
			// all eight images of a row share one position.
			for(int i=0; i<MusclesArrTexture.length; i++){
			MuscleArrImage[0][i] = new Image(MusclesArrTexture[i]);
			 MuscleArrImage[0][i].setPosition(AssetsHelper.convertWidth(25), AssetsHelper.convertHeight(250));
			 table2.addActor( MuscleArrImage[0][i]);
			 MuscleArrImage[0][i].setVisible(false);
			 
			 MuscleArrImage[1][i] = new Image(MusclesArrTexture[i]);
			 MuscleArrImage[1][i].setPosition(AssetsHelper.convertWidth(25), AssetsHelper.convertHeight(190));
			 table2.addActor( MuscleArrImage[1][i]);
			 MuscleArrImage[1][i].setVisible(false);
			 
			 MuscleArrImage[2][i] = new Image(MusclesArrTexture[i]);
			 MuscleArrImage[2][i].setPosition(AssetsHelper.convertWidth(25), AssetsHelper.convertHeight(140));
			 table2.addActor( MuscleArrImage[2][i]);
			 MuscleArrImage[2][i].setVisible(false);
			 
			 MuscleArrImage[3][i] = new Image(MusclesArrTexture[i]);
			 MuscleArrImage[3][i].setPosition(AssetsHelper.convertWidth(25), AssetsHelper.convertHeight(85));
			 table2.addActor( MuscleArrImage[3][i]);
			 MuscleArrImage[3][i].setVisible(false);
			 
			 MuscleArrImage[4][i] = new Image(MusclesArrTexture[i]);
			 MuscleArrImage[4][i].setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(250));
			 table2.addActor( MuscleArrImage[4][i]);
			 MuscleArrImage[4][i].setVisible(false);
			 
			 MuscleArrImage[5][i] = new Image(MusclesArrTexture[i]);
			 MuscleArrImage[5][i].setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(190));
			 table2.addActor( MuscleArrImage[5][i]);
			 MuscleArrImage[5][i].setVisible(false);
			 
			 MuscleArrImage[6][i] = new Image(MusclesArrTexture[i]);
			 MuscleArrImage[6][i].setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(140));
			 table2.addActor( MuscleArrImage[6][i]);
			 MuscleArrImage[6][i].setVisible(false);
			 
			 MuscleArrImage[7][i] = new Image(MusclesArrTexture[i]);
			 MuscleArrImage[7][i].setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(85));
			 table2.addActor( MuscleArrImage[7][i]);
			 MuscleArrImage[7][i].setVisible(false);
			 
			                                                    }
			// The visible diagonal must match the identity start of MuscleGameDeclare, or the
			// shown images and the checked indices would disagree.
			MuscleArrImage[0][0].setVisible(true);
			MuscleArrImage[1][1].setVisible(true);
			MuscleArrImage[2][2].setVisible(true);
			MuscleArrImage[3][3].setVisible(true);
			MuscleArrImage[4][4].setVisible(true);
			MuscleArrImage[5][5].setVisible(true);
			MuscleArrImage[6][6].setVisible(true);
			MuscleArrImage[7][7].setVisible(true);
			
			// each tap area cycles its row to the next muscle image
			DeltoidsImage=new Image(ColorImageTexture);
			DeltoidsImage.setWidth(AssetsHelper.convertWidth(135));
			DeltoidsImage.setHeight(AssetsHelper.convertHeight(42));
			DeltoidsImage.setPosition(AssetsHelper.convertWidth(25), AssetsHelper.convertHeight(250));
			
			table2.addActor(DeltoidsImage);
			DeltoidsImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					game.playSound(game.buttonClickSound);
					// Advances the row index with wrap-around: from 7 the next is 0 and the one
					// hidden is 7; from 2 the next is 3 and the one hidden is 2. Every tap
					// re-checks the whole puzzle.
					int	nextImg=MuscleGameDeclare[0];
		             if(nextImg==7){ nextImg=0; } else  { nextImg++; }
		             MuscleGameDeclare[0]=nextImg;
		             int prevImg=nextImg-1; if(nextImg==0){ prevImg=7; } 
		              MuscleArrImage[0][prevImg].setVisible(false);
					 MuscleArrImage[0][nextImg].setVisible(true);
					 checkCorrectAnswer();
					return false;
				}
			});
			
			BicepsImage=new Image(ColorImageTexture);
			BicepsImage.setWidth(AssetsHelper.convertWidth(135));
			BicepsImage.setHeight(AssetsHelper.convertHeight(42));
			BicepsImage.setPosition(AssetsHelper.convertWidth(25), AssetsHelper.convertHeight(190));
			 
			table2.addActor(BicepsImage);
			BicepsImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					game.playSound(game.buttonClickSound);
					// Same cycle for row 1 (left column, second from top); each later tap area
					// repeats it for rows 2 to 7 in layout order.
					int	nextImg=MuscleGameDeclare[1];
		             if(nextImg==7){ nextImg=0; } else  { nextImg++; }
		             MuscleGameDeclare[1]=nextImg;
		             int prevImg=nextImg-1; if(nextImg==0){ prevImg=7; } 
		              MuscleArrImage[1][prevImg].setVisible(false);
					 MuscleArrImage[1][nextImg].setVisible(true);
					 checkCorrectAnswer();
					return false;
				}
			});
			
			UpperAbsImage=new Image(ColorImageTexture);
			UpperAbsImage.setWidth(AssetsHelper.convertWidth(135));
			UpperAbsImage.setHeight(AssetsHelper.convertHeight(42));
			UpperAbsImage.setPosition(AssetsHelper.convertWidth(25), AssetsHelper.convertHeight(140));
			
			table2.addActor(UpperAbsImage);
			UpperAbsImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					game.playSound(game.buttonClickSound);
					int	nextImg=MuscleGameDeclare[2];
		             if(nextImg==7){ nextImg=0; } else  { nextImg++; }
		             MuscleGameDeclare[2]=nextImg;
		             int prevImg=nextImg-1; if(nextImg==0){ prevImg=7; } 
		              MuscleArrImage[2][prevImg].setVisible(false);
					 MuscleArrImage[2][nextImg].setVisible(true);
					 checkCorrectAnswer();
					return false;
				}
			});
			
			ForearmImage=new Image(ColorImageTexture);
			ForearmImage.setWidth(AssetsHelper.convertWidth(135));
			ForearmImage.setHeight(AssetsHelper.convertHeight(42));
			ForearmImage.setPosition(AssetsHelper.convertWidth(25), AssetsHelper.convertHeight(80));
			
			table2.addActor(ForearmImage);
			ForearmImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					game.playSound(game.buttonClickSound);
					int	nextImg=MuscleGameDeclare[3];
		             if(nextImg==7){ nextImg=0; } else  { nextImg++; }
		             MuscleGameDeclare[3]=nextImg;
		             int prevImg=nextImg-1; if(nextImg==0){ prevImg=7; } 
		              MuscleArrImage[3][prevImg].setVisible(false);
					 MuscleArrImage[3][nextImg].setVisible(true);
					 checkCorrectAnswer();
					return false;
				}
			});
			
			QaudricepsImage=new Image(ColorImageTexture);
			QaudricepsImage.setWidth(AssetsHelper.convertWidth(135));
			QaudricepsImage.setHeight(AssetsHelper.convertHeight(42));
			QaudricepsImage.setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(250));
			
			table2.addActor(QaudricepsImage);
			QaudricepsImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					game.playSound(game.buttonClickSound);
					int	nextImg=MuscleGameDeclare[4];
		             if(nextImg==7){ nextImg=0; } else  { nextImg++; }
		             MuscleGameDeclare[4]=nextImg;
		             int prevImg=nextImg-1; if(nextImg==0){ prevImg=7; } 
		              MuscleArrImage[4][prevImg].setVisible(false);
					 MuscleArrImage[4][nextImg].setVisible(true);
					 checkCorrectAnswer();
					return false;
				}
			});
			
			TrapeziusImage=new Image(ColorImageTexture);
			TrapeziusImage.setWidth(AssetsHelper.convertWidth(135));
			TrapeziusImage.setHeight(AssetsHelper.convertHeight(42));
			TrapeziusImage.setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(190));
			
			table2.addActor(TrapeziusImage);
			TrapeziusImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					game.playSound(game.buttonClickSound);
					int	nextImg=MuscleGameDeclare[5];
		             if(nextImg==7){ nextImg=0; } else  { nextImg++; }
		             MuscleGameDeclare[5]=nextImg;
		             int prevImg=nextImg-1; if(nextImg==0){ prevImg=7; } 
		              MuscleArrImage[5][prevImg].setVisible(false);
					 MuscleArrImage[5][nextImg].setVisible(true);
					 checkCorrectAnswer();
					return false;
				}
			});
			
			PectoralisImage=new Image(ColorImageTexture);
			PectoralisImage.setWidth(AssetsHelper.convertWidth(135));
			PectoralisImage.setHeight(AssetsHelper.convertHeight(42));
			PectoralisImage.setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(140));
			
			table2.addActor(PectoralisImage);
			PectoralisImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					game.playSound(game.buttonClickSound);
					int	nextImg=MuscleGameDeclare[6];
		             if(nextImg==7){ nextImg=0; } else  { nextImg++; }
		             MuscleGameDeclare[6]=nextImg;
		             int prevImg=nextImg-1; if(nextImg==0){ prevImg=7; } 
		              MuscleArrImage[6][prevImg].setVisible(false);
					 MuscleArrImage[6][nextImg].setVisible(true);
					 checkCorrectAnswer();
					return false;
				}
			});
			 
			LatsImage=new Image(ColorImageTexture);
			LatsImage.setWidth(AssetsHelper.convertWidth(135));
			LatsImage.setHeight(AssetsHelper.convertHeight(42));
			LatsImage.setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(80));
			
			table2.addActor(LatsImage);
			LatsImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {				
					game.playSound(game.buttonClickSound);
					int	nextImg=MuscleGameDeclare[7];
		             if(nextImg==7){ nextImg=0; } else  { nextImg++; }
		             MuscleGameDeclare[7]=nextImg;
		             int prevImg=nextImg-1; if(nextImg==0){ prevImg=7; } 
		              MuscleArrImage[7][prevImg].setVisible(false);
					 MuscleArrImage[7][nextImg].setVisible(true);
					 checkCorrectAnswer();
					return false;
				}
			});
			
			// Offset from the shared back-button spot by -5 and +33 converted units, unlike the
			// other panels' buttons.
			game.BackButtonImage = new Image(game.BackButtonTexture);
			game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX-5), AssetsHelper.convertHeight(game.backButtonY+33));
			table2.addActor(game.BackButtonImage);
			game.BackButtonImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {
					
					game.playSound(game.BackSound);
					Action completeAction=new Action() {
						@Override
						public boolean act(float delta) {
							// Restores the inventory and hints button that addMuscleGameHandler
							// hid.
							mainTable.removeActor(table2);
							game.inventoryTable.setVisible(true);
							game.HintsBtnImage.setVisible(true);
							return true;
						}};
					table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
					 return true;
				}
			}); 
		
	}
	/**
	 * Solved only when all eight rows equal MuscleGamecorrectAnswer; any mismatch just prints and
	 * leaves the puzzle open.
	 */
	private void checkCorrectAnswer() {
		int corectCount=0;
		for(int i=0; i<MuscleGamecorrectAnswer.length; i++){
			if(MuscleGamecorrectAnswer[i]==MuscleGameDeclare[i]){
				corectCount++;
			}
		}
		// On success the flag is set, table2 fades over 0.2 s and is removed, and the cupboard
		// close-up opens at once, so the first two code digits show.
		if(corectCount==MuscleGamecorrectAnswer.length){
			muscaleGameHandle=true;
			Action completeAction=new Action() {
				@Override
				public boolean act(float delta) {
					 mainTable.removeActor(table2);
						game.inventoryTable.setVisible(true);
						game.HintsBtnImage.setVisible(true);
					return true;
				}};
			table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)),completeAction));
			addcupBoardZoomHandler();
		}
		else{
			System.out.println("wrong");
		}
	}
	/**
	 * Opens the exercise puzzle with a fade-in; unlike the muscle puzzle it leaves the inventory
	 * visible, since items are dropped here from it.
	 */
	private void addsubGame2Handler() {
		
		 mainTable.addActor(table3); 
		 table3.addAction(Actions.sequence(Actions.fadeOut(0.0f),
			Actions.parallel(Actions.fadeIn(0.5f)))); 
		game.inventoryTable.setZIndex(30);
		game.HintsBtnImage.setZIndex(30);
	}

	private void subGame2Handler() {
		
		 table3 = new Table();
		 RefExcerciseGameImage=new Image(RefExcerciseGameTexture);
		 RefExcerciseGameImage.setPosition(0, 0);
			table3.addActor(RefExcerciseGameImage);
	
			AlphaUiImage[4]=new Image(ColorImageTexture);	
			AlphaUiImage[4].setPosition(AssetsHelper.convertWidth(0),
					AssetsHelper.convertHeight(0));
			AlphaUiImage[4].setWidth(AssetsHelper.convertWidth(480));
			AlphaUiImage[4].setHeight(AssetsHelper.convertHeight(320));
			table3.addActor(AlphaUiImage[4]);
			AlphaUiImage[4].addListener(new InputListener() {
			    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			    	game.playSound(game.uiClickSound);
			        return true; 
			    }
			});
		
			// Slot corners in converted units; both arrays need at least
			// ExcerciseAlphaImage.length entries.
			int[] widthX={40,120,200,280,280};
			int[] heightY={180,130,130,85,185};
			for(int i=0; i<ExcerciseAlphaImage.length; i++){
				ExcerciseAlphaImage[i]=new Image(ColorImageTexture);
				ExcerciseAlphaImage[i].setWidth(AssetsHelper.convertWidth(76));
				ExcerciseAlphaImage[i].setHeight(AssetsHelper.convertHeight(86));
				ExcerciseAlphaImage[i].setPosition(AssetsHelper.convertWidth(widthX[i]), AssetsHelper.convertHeight(heightY[i]));
				table3.addActor(ExcerciseAlphaImage[i]);
				 ExcerciseAlphaImage[i].addListener(new InputListener() {		
						public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {
							// Finds which slot was tapped by identity in the slot array, so one
							// listener body serves all five slots.
							int num=(Arrays.asList(ExcerciseAlphaImage)).indexOf(event.getListenerActor());
							 game.playSound(game.buttonClickSound);
							// Any of the five exercise items fits any slot; the item picks the
							// picture and the tapped slot picks the position, so order is not
							// checked.
							if (game.inventorySelectObj1 == game.InvtryExcercise1Image) {
								ExcerciseCount++;
								 ExcerciseAlphaImage[num].setVisible(false);
								 
								 game.removeFromInventory(game.InvtryExcercise1Image);
								 game.SaveData("InvtryExcercise1Image","used");
								 
								 ExcerciseImage[0]=new Image(ExcerciseTexture[0]);
								 ExcerciseImage[0].setPosition(ExcerciseAlphaImage[num].getX(), 	ExcerciseAlphaImage[num].getY());
									table3.addActor(ExcerciseImage[0]);
									
							}
							else  if (game.inventorySelectObj1 == game.InvtryExcercise2Image){
								ExcerciseCount++;
								 ExcerciseAlphaImage[num].setVisible(false);
								 game.removeFromInventory(game.InvtryExcercise2Image);
								 game.SaveData("InvtryExcercise2Image","used");
								 ExcerciseImage[1]=new Image(ExcerciseTexture[1]);
								 ExcerciseImage[1].setPosition(ExcerciseAlphaImage[num].getX(), 	ExcerciseAlphaImage[num].getY());
									table3.addActor(ExcerciseImage[1]);
								
							} 
							else  if (game.inventorySelectObj1 == game.InvtryExcercise4Image){
								ExcerciseCount++;
								 ExcerciseAlphaImage[num].setVisible(false);
								 game.removeFromInventory(game.InvtryExcercise4Image);
								 game.SaveData("InvtryExcercise4Image","used");
								 ExcerciseImage[2]=new Image(ExcerciseTexture[2]);
								 ExcerciseImage[2].setPosition(ExcerciseAlphaImage[num].getX(), 	ExcerciseAlphaImage[num].getY());
									table3.addActor(ExcerciseImage[2]);
								
							} 
							else  if (game.inventorySelectObj1 == game.InvtryExcercise6Image){
								ExcerciseCount++;
								 ExcerciseAlphaImage[num].setVisible(false);
								 game.removeFromInventory(game.InvtryExcercise6Image);
								 game.SaveData("InvtryExcercise6Image","used");
								 ExcerciseImage[3]=new Image(ExcerciseTexture[3]);
								 ExcerciseImage[3].setPosition(ExcerciseAlphaImage[num].getX(), 	ExcerciseAlphaImage[num].getY());
									table3.addActor(ExcerciseImage[3]);
								
							} 
							else  if (game.inventorySelectObj1 == game.InvtryExcercise9Image){
								ExcerciseCount++;
								 ExcerciseAlphaImage[num].setVisible(false);
								 game.removeFromInventory(game.InvtryExcercise9Image);
								 game.SaveData("InvtryExcercise9Image","used");
								 ExcerciseImage[4]=new Image(ExcerciseTexture[4]);
								 ExcerciseImage[4].setPosition(ExcerciseAlphaImage[num].getX(), 	ExcerciseAlphaImage[num].getY());
									table3.addActor(ExcerciseImage[4]);
								 
							}
							// Prints the running count after each slot tap.
							System.out.println(ExcerciseCount);
							// Checked after every slot tap; taps with no matching item leave the
							// count unchanged, so the panel closes on the tap that fills the fifth
							// slot.
							if(ExcerciseCount==5){
								subGameHandler=true;
								Action completeAction=new Action() {
									@Override
									public boolean act(float delta) {
										 mainTable.removeActor(table3);
										 game.ShowFullScreenAdHndlr();
										return true;
									}};
								table3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)),completeAction));
								// Opens the cupboard close-up right away, which now shows the last
								// two code digits.
								addcupBoardZoomHandler();
							}
						
							return false;
						}
					});
			}
			// Fades the exercise panel out over 0.5 s and removes it; filled slots and the count
			// stay for the next opening.
			game.BackButtonImage = new Image(game.BackButtonTexture);
			game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
			table3.addActor(game.BackButtonImage);
			game.BackButtonImage.addListener(new InputListener() {		
				public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button) {
					
					game.playSound(game.BackSound);
					Action completeAction=new Action() {
						@Override
						public boolean act(float delta) {
							mainTable.removeActor(table3);
							return true;
						}};
						table3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
					 return true;
				}
			});
	}
	
	/**
	 * Each add* method replaces the game field with a fresh image, makes tapping it select that
	 * item, registers it via addToInventory and saves it as "present".
	 */
	public void addInvtryExcercise1Image(Image img){
		game.InvtryExcercise1Image = new Image(game.InvtryExcercise1Texture);
		// The listener reads game.InvtryExcercise1Image when tapped, not when attached, so it
		// selects whatever image the field holds at that moment.
		game.InvtryExcercise1Image.addListener(new InputListener() {		
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.InvtryExcercise1Image,1);
				return false;
			}
		}); 
		// The 4 and 6 converted offsets are passed with the new image; the first argument is null
		// when called after a ball flight.
		game.addToInventory(img, game.InvtryExcercise1Image, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
	game.SaveData("InvtryExcercise1Image","present");
	}
		
	public void addInvtryExcercise2Image(Image img){
		game.InvtryExcercise2Image = new Image(game.InvtryExcercise2Texture);
		game.InvtryExcercise2Image.addListener(new InputListener() {		
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.InvtryExcercise2Image,1);
				return false;
			}
		}); 
		game.addToInventory(img, game.InvtryExcercise2Image, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
	game.SaveData("InvtryExcercise2Image","present");
	}
	
	public void addInvtryExcercise4Image(Image img){
		game.InvtryExcercise4Image = new Image(game.InvtryExcercise4Texture);
		game.InvtryExcercise4Image.addListener(new InputListener() {		
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.InvtryExcercise4Image,1);
				return false;
			}
		}); 
		game.addToInventory(img, game.InvtryExcercise4Image, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
	game.SaveData("InvtryExcercise4Image","present");
	}
	
	public void addInvtryExcercise6Image(Image img){
		game.InvtryExcercise6Image = new Image(game.InvtryExcercise6Texture);
		game.InvtryExcercise6Image.addListener(new InputListener() {		
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.InvtryExcercise6Image,1);
				return false;
			}
		}); 
		game.addToInventory(img, game.InvtryExcercise6Image, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
	game.SaveData("InvtryExcercise6Image","present");
	}
	
	public void addInvtryExcercise9Image(Image img){
		game.InvtryExcercise9Image = new Image(game.InvtryExcercise9Texture);
		game.InvtryExcercise9Image.addListener(new InputListener() {		
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.InvtryExcercise9Image,1);
				return false;
			}
		}); 
		game.addToInventory(img, game.InvtryExcercise9Image, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
	game.SaveData("InvtryExcercise9Image","present");
	}
	/**
	 * Same pattern for the bouncing ball, whose inventory state breakTopEnternce later sets to
	 * "used".
	 */
	public void addInvJumpingBallImage(Image img){
		game.InvJumpingBallImage = new Image(game.InvJumpingBallTexture);
		game.InvJumpingBallImage.addListener(new InputListener() {		
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.InvJumpingBallImage,1);
				return false;
			}
		}); 
		game.addToInventory(img, game.InvJumpingBallImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
	game.SaveData("InvJumpingBallImage","present");
	}
	/**
	 * Same pattern for the pole; brokenSpaceAlphaImage removes it from the inventory and the fifth
	 * push saves it as "used".
	 */
	public void addPoleInventoryImage(Image img){
		game.PoleInventoryImage = new Image(game.PoleInventoryTexture);
		game.PoleInventoryImage.addListener(new InputListener() {		
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.PoleInventoryImage,1);
				return false;
			}
		}); 
		game.addToInventory(img, game.PoleInventoryImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
	game.SaveData("PoleInventoryImage","present");
	}
	/**
	 * Builds the spring's inventory image from game.TampolineInventoryTexture and registers it
	 * under the InvSpringImage key.
	 */
	public void addInvSpringImage(Image img){
		game.InvSpringImage = new Image(game.TampolineInventoryTexture);
		game.InvSpringImage.addListener(new InputListener() {		
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.InvSpringImage,1);
				return false;
			}
		}); 
		game.addToInventory(img, game.InvSpringImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
	game.SaveData("InvSpringImage","present");
	}
	/**
	 * Same pattern for the box key, which doorAlphaImage accepts to reveal the open door.
	 */
	public void addScene7BoxKeyImage(Image img) {
		game.Invscene7BoxKeyImage = new Image(game.scene7keyTexture);
		game.Invscene7BoxKeyImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.Invscene7BoxKeyImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.Invscene7BoxKeyImage,
				AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		game.SaveData("Invscene7BoxKeyImage", "present");
	}
	/**
	 * Records where and on which table to sparkle and restarts the frame count, since the pickup
	 * that resets it comes only after the item's flight. render draws the frames. A second call
	 * before the animation ends restarts it at the new position.
	 */
	private void showistarAnimation(float xval, float yval, Table table) {
		game.istarindex=0;game.istarVar=0;
		istarSet=true;
		xvals = xval;
		yvals = yval;
		// render passes this table to game.showistarAnimation, so the sparkle appears on the panel
		// that was active: table1 for room pickups, table4 for locker items.
		istarTable = table;  
	}
}
