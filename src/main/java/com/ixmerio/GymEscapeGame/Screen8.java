/*
 * Runs one room screen as a stack of Scene2D tables. table1 holds the room picture and its tap
 * areas. Five more tables are built once at the end of CreateScene, attached to mainTable with a
 * fade when opened, and detached by their back buttons. Listeners share puzzle state held in plain
 * fields: the hidden answers, the player's entries, the revealed code and the unlock flag. render
 * advances the stage each frame, repeats arrow steps while an arrow is held, and steps the star
 * animation that showistarAnimation arms.
 */
package com.ixmerio.GymEscapeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL10;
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

/**
 * Room screen, built once on first show. The main view has tap areas that open zoomed tables for
 * the height wall, the weight entry panel, the painting, its number dials, the scale and the exit.
 * Flow: the scale reading and the wall mark, entered as weight and height on the panel, reveal a
 * five-digit code. Entering that code on the dials slides the painting and enables the door. The
 * door leads to screen9 once the hammer check no longer holds.
 */
public class Screen8 implements Screen {

	/**
	 * Shared game object; this screen uses its sounds, inventory, save data, back button texture
	 * and star animation counters.
	 */
	GymEscapeGame game;
	/**
	 * Created on the first show only and kept for later shows; every table of this screen is a
	 * descendant of it.
	 */
	public Stage ui;
	
	private Texture Scene8BgTexture;
	private Image Scene8BgImage;
	
	private Texture HeightWallZoomTexture;
	private Image HeightWallZoomImage;
	
	private Texture PaintingWallTexture;
	private Image PaintingWallImage;
	
	private Texture PaintingZoomTexture;
	private Image PaintingZoomImage;
	
	private Texture WeighingScaleZoomTexture;
	private Image WeighingScaleZoomImage;
	
	private Texture EnterWHbgTexture;
	private Image EnterWHbgImage;
	
	
	private TextureRegion HammerTexture;
	private Image HammerImage;
	
	private TextureRegion ArrowTexture;
	private Image ArrowImage;
	
	private TextureRegion PaintingTexture;
	private Image PaintingImage;
	
	/**
	 * Index 0..3, rolled once in HeightZoomHandler. The same index picks the wall mark in
	 * RedTexture, its y in RedTextureYVal and the expected height in the enter listener's htVal,
	 * so all three lists must stay in the same order.
	 */
	private int HeightNum;
	private TextureRegion[] RedTexture = new TextureRegion[4];
	private TextureRegion Red1Texture,Red2Texture,Red3Texture,Red4Texture;
	private Image RedImage;
	
	private TextureRegion[] WeightNumTexture = new TextureRegion[10];
	private Image weightLeft1Image,weightLeft2Image,weightLeft3Image;
	
	private Image paintRandomNum1Image;
	
	private TextureRegion[] WtHtTexture = new TextureRegion[10];
	
	private TextureRegion[] scene6BlueDigitalTexture = new TextureRegion[10];
	private Image[] paintNum1Image = new Image[10];
	private Image[] paintNum2Image = new Image[10];
	private Image[] paintNum3Image = new Image[10];
	private Image[] paintNum4Image = new Image[10];
	private Image[] paintNum5Image = new Image[10];
	
	private TextureRegion ColorImageTexture;
	private TextureRegion AlphaImageTexture;
	
	private TextureRegion Scene9ExitTexture,Scene9Exit_MovePanelTexture;
	private Texture Scene9ExitSceneTexture;
	
	private Image Scene9ExitImage,Scene9Exit_MovePanelImage,Scene9ExitSceneImage;
	
	/**
	 * Rows are digit columns for hundreds, tens and ones, each holding one image per digit 0..9.
	 * Exactly one image per column is meant to be visible, and it must match heightClickVal or
	 * weightClickVal, because HtWtChangeHandler only hides the neighbouring digit.
	 */
	private Image[][] EnterHeightImage = new Image[3][10];
	private Image[][] EnterWeightImage = new Image[3][10];
	
	private Image[] AlphaUiImage = new Image[10];
	
	private Image LastRoomAlphaImage;
	private TextureRegion CollectHammerTextTexture;
	private Image CollectHammerTextImage;
	/**
	 * Becomes true when the dials match the revealed code; the door tap area on the room view
	 * opens the exit view only after that.
	 */
	private boolean CorrectNumEnt = false;
	
	/**
	 * Y positions of the four wall marks, indexed by HeightNum before convertHeight scales them;
	 * for example, HeightNum 2 places the mark at 256.8.
	 */
	private float[] RedTextureYVal = {176.5f,216,256.8f,297.5f};
	
	public Table mainTable;
	private Table table1,table2,table3,table4,table41,table5,table6;
	
	private Image heightAlphaImage,weightAlphaImage,paintAlphaImage,weihingMgrAlphaImage,enterAlphaImage,
	enterWtAlphaImage,enterHtAlphaImage,alramAlphaImage,arrowUpAlphaImage,arrowDownAlphaImage,
	
	paint1AlphaImage,paint2AlphaImage,paint3AlphaImage,paint4AlphaImage,paint5AlphaImage,mainweightAlphaImage;
	
	/**
	 * Frames counted while an arrow is held; both touchUp handlers reset it to 0.
	 */
	private int arrowTimmer;
	/**
	 * weightRandomNum is 100..299 once the scale is tapped and 0 before. paintRandomNum is
	 * 10000..89998 once revealed and 0 before. arrowClickedBy is 1 for the height row and 2 for
	 * the weight row; while it is still 0, the arrows change nothing.
	 */
	private int weightRandomNum,weightClickVal,heightClickVal,paintRandomNum,arrowClickedBy;
	
	/**
	 * Digits of the five dials from left to right. They start at "0" to match the 0 image each
	 * dial shows at first.
	 */
	private String str1 = "0";
	private String str2 = "0";
	private String str3 = "0";
	private String str4 = "0";
	private String str5 = "0";
	private String mainString = "";
	
	/**
	 * Current digit of each dial, index 0 being the leftmost; paintNumcheckHandler reads the str
	 * fields, not this array.
	 */
	private int[] paintNumClickDeclare = new int[5];
	private boolean arrowUpClicked,arrowDownClicked;
	
	
	private Music SlideDoorOpenSound;
	
	
	/**
	 * Lets CreateScene, and with it every random answer, run only on the first show of this
	 * instance.
	 */
	private Boolean initSet = false;
	/**
	 * Set by showistarAnimation and cleared by render after the last star frame; while true,
	 * render advances game.istarVar once per frame.
	 */
	private boolean istarSet = false;
	
	private Boolean tumbpress = false;
	private Boolean scene3withkeyClick = false;
	private int tumbpressCount = 0;
	
	/**
	 * Position handed to game.showistarAnimation on each star frame, recorded by
	 * showistarAnimation.
	 */
	private float xvals,yvals;
	public Screen8(GymEscapeGame g)
	{
		game = g;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Caps the step at 1/30 s, so after a stall, fades and moves advance by at most a
		// thirtieth of a second in one frame.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		
		if(tumbpress){
			tumbpressCount++;
		}
		// Holding an arrow repeats the step on every tenth frame, after the first step taken in
		// touchDown. Held for 30 frames, a row moves 1 + 3 = 4 units.
		if(arrowUpClicked){
			arrowTimmer++;
			if(arrowTimmer % 10 == 0) HtWtChangeHandler(true);
		}
		if(arrowDownClicked){
			arrowTimmer++;
			if(arrowTimmer % 10 == 0) HtWtChangeHandler(false);
		}
		try{
		if(istarSet)
		{
			// The star animation swaps frames each time istarVar reaches a multiple of istarTime.
			// With istarTime 5 and three frames, counted from 0: frame one shows at 0, swaps
			// happen at 5 and 10, and at 15 the quotient equals the length, so the animation is
			// removed and istarSet cleared.
			if(game.istarVar % game.istarTime == 0)
			{
				if(game.istarVar == 0)	game.showistarAnimation(xvals,yvals,istarTable);
				else if(game.istarVar / game.istarTime < game.istarArray.length)
				{
					game.removeistarAnimation();
					game.showistarAnimation(xvals,yvals,istarTable);
				}
				else if(game.istarVar / game.istarTime == game.istarArray.length)
				{
					game.removeistarAnimation();
					istarSet = false;
				}
			}
			// Incremented every frame while istarSet holds, so the quotient istarVar / istarTime
			// walks through istarArray.
			game.istarVar++;
		}
		}
		catch(Exception e)
				{
					// Any exception in the star step is printed and swallowed, so the stage has
					// already been drawn and later frames keep running.
					System.out.println(e);
				}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		game.curRoom = "Screen8";
		game.SaveData("presentScreen", "Screen8");
		System.out.println("createScenecmk");
		System.out.println("cmk    "+game.CheckStautsData("presentScreen"));
		// CreateScene and its random rolls run only on the first show; later shows reuse the same
		// stage, tables and answers.
		if(!initSet)
		{
			initSet = true;
			game.screenCreatedArray[5] = true;
			CreateScene();
			// The CaveWayArray entry goes onto this stage after mainTable, so it is drawn above
			// the room.
			ui.addActor(game.CaveWayArray[1]);
			game.addresetScreen(game.screen8);	
		}
		game.ZoomString = "Scene08";
		// Added on every show. Scene2D's addActor detaches an actor from its previous parent, so
		// these shared widgets move to this stage after mainTable and are drawn above it.
		ui.addActor(game.inventoryTable);
		ui.addActor(game.HintsBtnImage);
		game.HintsBtnImage.setVisible(true);
		game.showScreen(game.CaveWayArray[1]);
		// Set on every show, because another screen may have taken the input processor while this
		// one was hidden.
		Gdx.input.setInputProcessor(ui);
		
		game.ShowFullScreenAdHndlr();

	}

	private void CreateScene()
	{
		System.out.println("  convertw  " + AssetsHelper.convertWidth(50) + "   heiht  " + AssetsHelper.convertHeight(50));
		
		// Stage subclass so the back key opens the game menu; super.keyDown still passes the key
		// to the focused actor.
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false) { // For Enabling key presses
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
		
		// Both Music objects are disposed when the door leads on to the next screen.
		SlideDoorOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/SlideDoorOpen.mp3"));
		game.MovePhotoSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Wipe.mp3"));
		
		mainTable = new Table();
		mainTable.setTransform(true);
		
		table1 = new Table();
		
		
		
		// Every tap area below uses the AlphaImage region, stretched by setWidth and setHeight to
		// the size it covers.
		ColorImageTexture = AssetsHelper.startup.findRegion("AlphaImage");
		AlphaImageTexture = AssetsHelper.startup.findRegion("BlackAlpha");
		Scene8BgTexture = AssetsHelper.Scene8BgTexture;
		HeightWallZoomTexture = AssetsHelper.HeightWallZoomTexture;
		PaintingWallTexture = AssetsHelper.PaintingWallTexture;
		PaintingZoomTexture = AssetsHelper.PaintingZoomTexture;
		WeighingScaleZoomTexture = AssetsHelper.WeighingScaleZoomTexture;
		EnterWHbgTexture = AssetsHelper.EnterWHbgTexture;
		ArrowTexture = AssetsHelper.ScreenAll.findRegion("Arrow");
		
		PaintingTexture = AssetsHelper.ScreenAll.findRegion("Painting");
		
		// Index order here must match RedTextureYVal and the htVal list in the enter listener,
		// since all three are looked up with HeightNum.
		RedTexture[0] = AssetsHelper.ScreenAll.findRegion("Red122");RedTexture[1] = AssetsHelper.ScreenAll.findRegion("Red152");RedTexture[2] = AssetsHelper.ScreenAll.findRegion("Red183");RedTexture[3] = AssetsHelper.ScreenAll.findRegion("Red213");
		
		
		// Index i holds the image for digit i, so a digit value can be used directly as the array
		// index.
		WeightNumTexture[0] = AssetsHelper.ScreenAll.findRegion("00001"); WeightNumTexture[1] = AssetsHelper.ScreenAll.findRegion("00002");WeightNumTexture[2] = AssetsHelper.ScreenAll.findRegion("00003");WeightNumTexture[3] = AssetsHelper.ScreenAll.findRegion("00004");WeightNumTexture[4] = AssetsHelper.ScreenAll.findRegion("00005");WeightNumTexture[5] = AssetsHelper.ScreenAll.findRegion("00006");WeightNumTexture[6] = AssetsHelper.ScreenAll.findRegion("00007");WeightNumTexture[7] = AssetsHelper.ScreenAll.findRegion("00008");WeightNumTexture[8] = AssetsHelper.ScreenAll.findRegion("00009");WeightNumTexture[9] = AssetsHelper.ScreenAll.findRegion("00010");
		
		WtHtTexture[0] = AssetsHelper.ScreenAll.findRegion("Wt00001"); WtHtTexture[1] = AssetsHelper.ScreenAll.findRegion("Wt00002");WtHtTexture[2] = AssetsHelper.ScreenAll.findRegion("Wt00003");WtHtTexture[3] = AssetsHelper.ScreenAll.findRegion("Wt00004");WtHtTexture[4] = AssetsHelper.ScreenAll.findRegion("Wt00005");WtHtTexture[5] = AssetsHelper.ScreenAll.findRegion("Wt00006");WtHtTexture[6] = AssetsHelper.ScreenAll.findRegion("Wt00007");WtHtTexture[7] = AssetsHelper.ScreenAll.findRegion("Wt00008");WtHtTexture[8] = AssetsHelper.ScreenAll.findRegion("Wt00009");WtHtTexture[9] = AssetsHelper.ScreenAll.findRegion("Wt00010");
		
		scene6BlueDigitalTexture[0] = AssetsHelper.Screen6.findRegion("B0001"); scene6BlueDigitalTexture[1] = AssetsHelper.Screen6.findRegion("B0002");scene6BlueDigitalTexture[2] = AssetsHelper.Screen6.findRegion("B0003");scene6BlueDigitalTexture[3] = AssetsHelper.Screen6.findRegion("B0004");scene6BlueDigitalTexture[4] = AssetsHelper.Screen6.findRegion("B0005");scene6BlueDigitalTexture[5] = AssetsHelper.Screen6.findRegion("B0006");scene6BlueDigitalTexture[6] = AssetsHelper.Screen6.findRegion("B0007");scene6BlueDigitalTexture[7] = AssetsHelper.Screen6.findRegion("B0008");scene6BlueDigitalTexture[8] = AssetsHelper.Screen6.findRegion("B0009");scene6BlueDigitalTexture[9] = AssetsHelper.Screen6.findRegion("B0010");
		
		HammerTexture = AssetsHelper.Screen6.findRegion("HammerSmall");
		CollectHammerTextTexture = AssetsHelper.Screen6.findRegion("CollectHammerText");		Scene9ExitTexture = AssetsHelper.ScreenAll.findRegion("Exit");		
		Scene9Exit_MovePanelTexture = AssetsHelper.ScreenAll.findRegion("Exit_MovePanel");		
		Scene9ExitSceneTexture = AssetsHelper.Scene9ExitSceneTexture;

		
		Scene8BgImage = new Image(Scene8BgTexture);
		Scene8BgImage.setPosition(0, 0);
		table1.addActor(Scene8BgImage);
		
		// Full-screen catcher added right after the background and before the other tap areas. In
		// Scene2D the later children are hit first, so this one only gets taps that miss every
		// area; returning true ends the touch there.
		AlphaUiImage[0] = new Image(ColorImageTexture);
		AlphaUiImage[0].setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		AlphaUiImage[0].setWidth(AssetsHelper.convertWidth(480));
		AlphaUiImage[0].setHeight(AssetsHelper.convertHeight(320));
		table1.addActor(AlphaUiImage[0]);
		AlphaUiImage[0].addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.uiClickSound);
					return true;
				}
			});
		
		heightAlphaImage = new Image(ColorImageTexture);
		heightAlphaImage.setWidth(AssetsHelper.convertWidth(50));
		heightAlphaImage.setHeight(AssetsHelper.convertHeight(100));
		heightAlphaImage.setPosition(AssetsHelper.convertWidth(350), AssetsHelper.convertHeight(110));
		table1.addActor(heightAlphaImage);
		heightAlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					addHeightZoomHandler();
					// Returning false means no touchUp follows; the zoom view has already been
					// attached during this call.
					return false;
				}
			});
		
		weightAlphaImage = new Image(ColorImageTexture);
		weightAlphaImage.setWidth(AssetsHelper.convertWidth(65));
		weightAlphaImage.setHeight(AssetsHelper.convertHeight(65));
		weightAlphaImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(90));
		table1.addActor(weightAlphaImage);
		weightAlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					addWeightZoomHandler();
					return false;
				}
			});		

		paintAlphaImage = new Image(ColorImageTexture);
		paintAlphaImage.setWidth(AssetsHelper.convertWidth(20));
		paintAlphaImage.setHeight(AssetsHelper.convertHeight(40));
		paintAlphaImage.setPosition(AssetsHelper.convertWidth(190), AssetsHelper.convertHeight(165));
		table1.addActor(paintAlphaImage);
		paintAlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					addpaintActivityZoomHandler();
					return false;
				}
			});
			
			HammerImage = new Image(HammerTexture);
			HammerImage.setPosition(AssetsHelper.convertWidth(65), AssetsHelper.convertHeight(94));
			// The same CheckData test gates the door in the exit view; when it fails, the hammer
			// is never shown in the room.
			if(game.CheckData("HammerImage", ""))
			{
				table1.addActor(HammerImage);
				HammerImage.addListener(new InputListener(){
					public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
							game.playSound(game.buttonClickSound);
							// Starts the star near the hammer, then moves the image out of table1
							// into mainTable before addHammerImage hands it to the inventory.
							showistarAnimation(AssetsHelper.convertWidth(67),AssetsHelper.convertHeight(92), table1);
							table1.removeActor(HammerImage);
							HammerImage.setPosition(AssetsHelper.convertWidth(65), AssetsHelper.convertHeight(94));
							mainTable.addActor(HammerImage);
							addHammerImage(HammerImage);
							return false;
						}
					});
			}
			
		weihingMgrAlphaImage = new Image(ColorImageTexture);
		weihingMgrAlphaImage.setWidth(AssetsHelper.convertWidth(50));
		weihingMgrAlphaImage.setHeight(AssetsHelper.convertHeight(20));
		weihingMgrAlphaImage.setPosition(AssetsHelper.convertWidth(190), AssetsHelper.convertHeight(90));
		table1.addActor(weihingMgrAlphaImage);
		weihingMgrAlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					addweihingMgrZoomHandler();
					return false;
				}
			});
		
		LastRoomAlphaImage = new Image(ColorImageTexture);
		LastRoomAlphaImage.setWidth(AssetsHelper.convertWidth(80));
		LastRoomAlphaImage.setHeight(AssetsHelper.convertHeight(30));
		LastRoomAlphaImage.setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(215));
		table1.addActor(LastRoomAlphaImage);
		LastRoomAlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					// The door area works only after the dial code has matched; until then the tap
					// just plays the click.
					if(CorrectNumEnt)
					addexitRoomEnternce();
					return false;
				}
			});
		// table1 fills a cell of mainTable. The zoom tables are later added as plain children, so
		// they draw over it.
		mainTable.add(table1);
		ui.addActor(mainTable);
	
		// Each builder creates its table and assigns a new back button to game.BackButtonImage.
		// After these calls that field refers to table6's button, and each listener acts on the
		// table it was built for.
		HeightZoomHandler();
		WeightZoomHandler();
		paintActivityZoomHandler();
		PaintingNumZoomHandler();
		weihingMgrZoomHandler();
		exitRoomEnternce();
	}
		private void addHeightZoomHandler()
	{
		mainTable.addActor(table2);
		// fadeOut(0) first drops alpha to 0, so the view fades in from invisible: on the first
		// open, when alpha is still 1, and after a back tap left it at 0.
		table2.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
		// Raises the inventory and hint button to a high draw index, so they stay above the view
		// that was just attached.
		game.inventoryTable.setZIndex(30);
		game.HintsBtnImage.setZIndex(30);
	}
	private void HeightZoomHandler()
	{
		table2 = new Table();
		
		HeightWallZoomImage = new Image(HeightWallZoomTexture);
		HeightWallZoomImage.setPosition(0, 0);
		table2.addActor(HeightWallZoomImage);
		
		AlphaUiImage[1]= new Image(ColorImageTexture);
		AlphaUiImage[1].setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		AlphaUiImage[1].setWidth(AssetsHelper.convertWidth(480));
		AlphaUiImage[1].setHeight(AssetsHelper.convertHeight(320));
		table2.addActor(AlphaUiImage[1]);
		// Catches every tap on this view that misses the back button, so touches never fall
		// through to table1's areas underneath.
		AlphaUiImage[1].addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.uiClickSound);
					return true;
				}
			});
		
		// Math.random() is in [0,1), so this gives 0..3. For example, 1 draws Red152 at y 216 and
		// makes 152 the expected height.
		HeightNum = (int) (Math.random() * 4);
		System.out.println(HeightNum);
		
		RedImage = new Image(RedTexture[HeightNum]);
		RedImage.setPosition(AssetsHelper.convertWidth(185.5f),AssetsHelper.convertHeight(RedTextureYVal[HeightNum]));
		table2.addActor(RedImage);
		
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
		table2.addActor(game.BackButtonImage);
		game.BackButtonImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.BackSound);
				Action completeAction = new Action()
				{
					@Override
					public boolean act(float delta)
					{
						mainTable.removeActor(table2);
						return true;
					}
				};
				// Fades out over 0.5 s, then completeAction detaches the table; the alpha left at
				// 0 is why the open methods fade in from 0.
				table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
				return true;
			}
		});
	}
	private void addWeightZoomHandler()
	{
		mainTable.addActor(table3);
		table3.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnImage.setZIndex(30);
	}
	private void WeightZoomHandler()
	{
		table3 = new Table();

		EnterWHbgImage = new Image(EnterWHbgTexture);
		EnterWHbgImage.setPosition(0, 0);
		table3.addActor(EnterWHbgImage);
		
		AlphaUiImage[3]= new Image(ColorImageTexture);
		AlphaUiImage[3].setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		AlphaUiImage[3].setWidth(AssetsHelper.convertWidth(480));
		AlphaUiImage[3].setHeight(AssetsHelper.convertHeight(320));
		table3.addActor(AlphaUiImage[3]);
		AlphaUiImage[3].addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.uiClickSound);
					return true;
				}
			});
			
		enterAlphaImage = new Image(ColorImageTexture);
		enterAlphaImage.setWidth(AssetsHelper.convertWidth(70));
		enterAlphaImage.setHeight(AssetsHelper.convertHeight(50));
		enterAlphaImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(110));
		table3.addActor(enterAlphaImage);
		enterAlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					
					// Expected heights by HeightNum, in the same order as RedTexture and
					// RedTextureYVal.
					int[] htVal = {122,152,183,213};
					
					System.out.println(htVal[HeightNum] + " HTTTT  " + heightClickVal + "  " + weightRandomNum + "  " + weightClickVal);
					// The weight row (weightClickVal) must equal the scale reading
					// weightRandomNum, and the height row (heightClickVal) must equal the wall
					// mark picked by HeightNum. Example: HeightNum 2 and a reading of 237 need
					// weight 237 and height 183. The code is rolled and shown once only.
					if(weightRandomNum == weightClickVal && htVal[HeightNum] == heightClickVal && paintRandomNum == 0)
					{
						System.out.println("sfgjsjhsgd dfg");
						// Math.random() * 79999 truncates to 0..79998, so the code is 10000..89998
						// and always has five digits with a nonzero first digit.
						paintRandomNum = (int)(Math.random() * 79999) + 10000;
						System.out.println(paintRandomNum + "   Math.ran   " + paintRandomNum % 10 + " " + (paintRandomNum / 10 % 10) );
						
						// Digits are placed right to left, 16 units apart, from x 206 down to 142.
						// For 45321 this puts 1 at 206, 2 at 190, 3 at 174, 5 at 158 and 4 at 142,
						// which reads 45321 from the left.
						paintRandomNum1Image = new Image(WtHtTexture[paintRandomNum % 10]);
						paintRandomNum1Image.setPosition(AssetsHelper.convertWidth(206), AssetsHelper.convertHeight(269));
						table3.addActor(paintRandomNum1Image);
						
						paintRandomNum1Image = new Image(WtHtTexture[(paintRandomNum / 10) % 10]);
						paintRandomNum1Image.setPosition(AssetsHelper.convertWidth(190), AssetsHelper.convertHeight(269));
						table3.addActor(paintRandomNum1Image);
						
						paintRandomNum1Image = new Image(WtHtTexture[(paintRandomNum / 100) % 10]);
						paintRandomNum1Image.setPosition(AssetsHelper.convertWidth(174), AssetsHelper.convertHeight(269));
						table3.addActor(paintRandomNum1Image);
						
						paintRandomNum1Image = new Image(WtHtTexture[(paintRandomNum / 1000) % 10]);
						paintRandomNum1Image.setPosition(AssetsHelper.convertWidth(158), AssetsHelper.convertHeight(269));
						table3.addActor(paintRandomNum1Image);
						
						paintRandomNum1Image = new Image(WtHtTexture[(paintRandomNum / 10000) % 10]);
						paintRandomNum1Image.setPosition(AssetsHelper.convertWidth(142), AssetsHelper.convertHeight(269));
						table3.addActor(paintRandomNum1Image);
					}
					return false;
				}
			});
			
		// Each pass adds digit i to the hundreds, tens and ones columns at x 180, 195 and 210, all
		// hidden.
		for( int i = 0; i < WtHtTexture.length; i++)
		{
			EnterWeightImage[0][i] = new Image(WtHtTexture[i]);
			EnterWeightImage[0][i].setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(177));
			table3.addActor(EnterWeightImage[0][i]);
			EnterWeightImage[0][i].setVisible(false);
			
			EnterWeightImage[1][i] = new Image(WtHtTexture[i]);
			EnterWeightImage[1][i].setPosition(AssetsHelper.convertWidth(195), AssetsHelper.convertHeight(177));
			table3.addActor(EnterWeightImage[1][i]);
			EnterWeightImage[1][i].setVisible(false);
			
			EnterWeightImage[2][i] = new Image(WtHtTexture[i]);
			EnterWeightImage[2][i].setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(177));
			table3.addActor(EnterWeightImage[2][i]);
			EnterWeightImage[2][i].setVisible(false);
		}
		// Shows 1, 7 and 5 so the panel agrees with weightClickVal 175. If these were changed
		// without the value, the incremental redraw would leave stale digits visible.
		EnterWeightImage[0][1].setVisible(true);
		EnterWeightImage[1][7].setVisible(true);
		EnterWeightImage[2][5].setVisible(true);
		weightClickVal = 175;
		enterWtAlphaImage = new Image(ColorImageTexture);
		enterWtAlphaImage.setWidth(AssetsHelper.convertWidth(120));
		enterWtAlphaImage.setHeight(AssetsHelper.convertHeight(30));
		enterWtAlphaImage.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(175));
		table3.addActor(enterWtAlphaImage);
		enterWtAlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
				// Tapping the weight row shows the arrows and points them at weight; the arrows
				// stay visible once any row is tapped.
				ArrowImage.setVisible(true);
				arrowDownAlphaImage.setVisible(true);
				arrowUpAlphaImage.setVisible(true);
				arrowClickedBy = 2;
				return false;
				}
			});
		
		for( int i = 0; i < WtHtTexture.length; i++)
		{
			EnterHeightImage[0][i] = new Image(WtHtTexture[i]);
			EnterHeightImage[0][i].setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(213));
			table3.addActor(EnterHeightImage[0][i]);
			EnterHeightImage[0][i].setVisible(false);
			
			EnterHeightImage[1][i] = new Image(WtHtTexture[i]);
			EnterHeightImage[1][i].setPosition(AssetsHelper.convertWidth(195), AssetsHelper.convertHeight(213));
			table3.addActor(EnterHeightImage[1][i]);
			EnterHeightImage[1][i].setVisible(false);
			
			EnterHeightImage[2][i] = new Image(WtHtTexture[i]);
			EnterHeightImage[2][i].setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(213));
			table3.addActor(EnterHeightImage[2][i]);
			EnterHeightImage[2][i].setVisible(false);
		}
		// Shows 1, 5 and 0 to agree with heightClickVal 150, for the same reason as the weight
		// row.
		EnterHeightImage[0][1].setVisible(true);
		EnterHeightImage[1][5].setVisible(true);
		EnterHeightImage[2][0].setVisible(true);
		
		heightClickVal = 150;
		
		enterHtAlphaImage = new Image(ColorImageTexture);
		enterHtAlphaImage.setWidth(AssetsHelper.convertWidth(120));
		enterHtAlphaImage.setHeight(AssetsHelper.convertHeight(30));
		enterHtAlphaImage.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(215));
		table3.addActor(enterHtAlphaImage);
		enterHtAlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
				ArrowImage.setVisible(true);
				arrowDownAlphaImage.setVisible(true);
				arrowUpAlphaImage.setVisible(true);
				arrowClickedBy = 1;
				return false;
			}
		});
		
		
		ArrowImage = new Image(ArrowTexture);
		ArrowImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(60));
		table3.addActor(ArrowImage);
		
		arrowUpAlphaImage = new Image(ColorImageTexture);
		arrowUpAlphaImage.setWidth(AssetsHelper.convertWidth(80));
		arrowUpAlphaImage.setHeight(AssetsHelper.convertHeight(80));
		arrowUpAlphaImage.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(162));
		table3.addActor(arrowUpAlphaImage);
		arrowUpAlphaImage.addListener(new InputListener(){
			// Returns true so this listener also receives touchUp, which stops the repeat in
			// render. With false, arrowUpClicked would stay set after release.
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
				arrowUpClicked = true;
				HtWtChangeHandler(true);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				arrowUpClicked = false;
				arrowTimmer = 0;
			}
		});
		
		arrowDownAlphaImage = new Image(ColorImageTexture);
		arrowDownAlphaImage.setWidth(AssetsHelper.convertWidth(80));
		arrowDownAlphaImage.setHeight(AssetsHelper.convertHeight(80));
		arrowDownAlphaImage.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(72));
		table3.addActor(arrowDownAlphaImage);
		arrowDownAlphaImage.addListener(new InputListener(){
			// Same as the up arrow: true is needed so touchUp clears arrowDownClicked and resets
			// the frame count.
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
				arrowDownClicked = true;
				HtWtChangeHandler(false);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				arrowDownClicked = false;
				arrowTimmer = 0;
				
			}
		});
		
		// The arrows stay hidden until a row is tapped, which also sets arrowClickedBy.
		ArrowImage.setVisible(false);
		arrowDownAlphaImage.setVisible(false);
		arrowUpAlphaImage.setVisible(false);
		
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
		table3.addActor(game.BackButtonImage);
		game.BackButtonImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.BackSound);
				Action completeAction = new Action()
				{
					@Override
					public boolean act(float delta)
					{
						mainTable.removeActor(table3);
						return true;
						
					}
					
				};
				table3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
				return true;
				}
			});
	}
		private void addpaintActivityZoomHandler()
	{
		mainTable.addActor(table4);
		table4.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnImage.setZIndex(30);
	}
	
	private void paintActivityZoomHandler()
	{
		table4 = new Table();
		
		PaintingWallImage = new Image(PaintingWallTexture);
		PaintingWallImage.setPosition(0, 0);
		table4.addActor(PaintingWallImage);
		
		AlphaUiImage[5]= new Image(ColorImageTexture);
		AlphaUiImage[5].setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		AlphaUiImage[5].setWidth(AssetsHelper.convertWidth(480));
		AlphaUiImage[5].setHeight(AssetsHelper.convertHeight(320));
		table4.addActor(AlphaUiImage[5]);
		AlphaUiImage[5].addListener(new InputListener(){
		public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.uiClickSound);
					return true;
				}
			});
		
		alramAlphaImage = new Image(ColorImageTexture);
		alramAlphaImage.setWidth(AssetsHelper.convertWidth(130));
		alramAlphaImage.setHeight(AssetsHelper.convertHeight(120));
		alramAlphaImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(110));
		table4.addActor(alramAlphaImage);
		alramAlphaImage.addListener(new InputListener(){
			// Opens the exit view directly through addexitRoomEnternce, with no CorrectNumEnt test
			// of its own.
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					addexitRoomEnternce();
					return false;
				}
			});
			
		// The painting is added after that area, so where the two overlap it takes the tap first.
		// The slide in paintNumcheckHandler moves it 140 units to the right.
		PaintingImage = new Image(PaintingTexture);
		PaintingImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(30));
		table4.addActor(PaintingImage);
		PaintingImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					
					addPaintingNumZoomHandler();
					return false;
				}
			});
		
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
		table4.addActor(game.BackButtonImage);
		game.BackButtonImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.BackSound);
				Action completeAction = new Action()
				{
					@Override
					public boolean act(float delta)
					{
						mainTable.removeActor(table4);
						return true;
					}
				};
				table4.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
				return true;
			}
		});
			
	}
	private void addPaintingNumZoomHandler()
	{
		mainTable.addActor(table41);
		table41.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnImage.setZIndex(30);
	}
	
	private void PaintingNumZoomHandler()
	{
		table41 = new Table();
		
		PaintingZoomImage = new Image(PaintingZoomTexture);
		PaintingZoomImage.setPosition(0, 0);
		table41.addActor(PaintingZoomImage);
		
		
		// Builds five dials of ten digit images each, at x 88, 143, 200, 256 and 312 from left to
		// right; all stay hidden until the next lines show the 0s.
		for( int i = 0; i < paintNum1Image.length; i++)
		{
			paintNum3Image[i] = new Image(scene6BlueDigitalTexture[i]);
			paintNum3Image[i].setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(160));
			table41.addActor(paintNum3Image[i]);
			paintNum3Image[i].setVisible(false);
			
			paintNum2Image[i] = new Image(scene6BlueDigitalTexture[i]);
			paintNum2Image[i].setPosition(AssetsHelper.convertWidth(143), AssetsHelper.convertHeight(160));
			table41.addActor(paintNum2Image[i]);
			paintNum2Image[i].setVisible(false);
			
			paintNum1Image[i] = new Image(scene6BlueDigitalTexture[i]);
			paintNum1Image[i].setPosition(AssetsHelper.convertWidth(88), AssetsHelper.convertHeight(160));
			table41.addActor(paintNum1Image[i]);
			paintNum1Image[i].setVisible(false);
			
			paintNum4Image[i] = new Image(scene6BlueDigitalTexture[i]);
			paintNum4Image[i].setPosition(AssetsHelper.convertWidth(256), AssetsHelper.convertHeight(160));
			table41.addActor(paintNum4Image[i]);
			paintNum4Image[i].setVisible(false);
			
			paintNum5Image[i] = new Image(scene6BlueDigitalTexture[i]);
			paintNum5Image[i].setPosition(AssetsHelper.convertWidth(312), AssetsHelper.convertHeight(160));
			table41.addActor(paintNum5Image[i]);
			paintNum5Image[i].setVisible(false);
		}
		
		// Every dial starts on 0, matching paintNumClickDeclare's zeros and the "0" strings.
		paintNum1Image[0].setVisible(true);
		paintNum2Image[0].setVisible(true);
		paintNum3Image[0].setVisible(true);
		paintNum4Image[0].setVisible(true);
		paintNum5Image[0].setVisible(true);
		
		paint1AlphaImage = new Image(ColorImageTexture);
		paint1AlphaImage.setWidth(AssetsHelper.convertWidth(50));
		paint1AlphaImage.setHeight(AssetsHelper.convertHeight(50));
		paint1AlphaImage.setPosition(AssetsHelper.convertWidth(70), AssetsHelper.convertHeight(148));
		table41.addActor(paint1AlphaImage);
		paint1AlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
				// The dial cycles 0..9, with 9 wrapping to 0. previousDigit is the digit shown before this
				// tap and is hidden before the new one is shown. The other four dials follow the
				// same pattern.
				int digit = paintNumClickDeclare[0];
				if(digit == 9)	digit = 0;
				else digit++;
				paintNumClickDeclare[0] = digit;
				
				int previousDigit;
				if(digit == 0) previousDigit = 9;
				else previousDigit = digit - 1;
				
				paintNum1Image[previousDigit].setVisible(false);
				paintNum1Image[digit].setVisible(true);
				
				str1 = digit + "";
				
				paintNumcheckHandler();
				return false;
			}
		});
		
		paint2AlphaImage = new Image(ColorImageTexture);
		paint2AlphaImage.setWidth(AssetsHelper.convertWidth(50));
		paint2AlphaImage.setHeight(AssetsHelper.convertHeight(50));
		paint2AlphaImage.setPosition(AssetsHelper.convertWidth(125), AssetsHelper.convertHeight(148));
		table41.addActor(paint2AlphaImage);
		paint2AlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
				int digit = paintNumClickDeclare[1];
				if(digit == 9)	digit = 0;
				else digit++;
				paintNumClickDeclare[1] = digit;
				
				int previousDigit;
				if(digit == 0) previousDigit = 9;
				else previousDigit = digit - 1;
				
				paintNum2Image[previousDigit].setVisible(false);
				paintNum2Image[digit].setVisible(true);
				
				str2 = digit + "";
				
				paintNumcheckHandler();
				return false;
			}
		});
		
		paint3AlphaImage = new Image(ColorImageTexture);
		paint3AlphaImage.setWidth(AssetsHelper.convertWidth(50));
		paint3AlphaImage.setHeight(AssetsHelper.convertHeight(50));
		paint3AlphaImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(148));
		table41.addActor(paint3AlphaImage);
		paint3AlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
				int digit = paintNumClickDeclare[2];
				if(digit == 9)	digit = 0;
				else digit++;
				paintNumClickDeclare[2] = digit;
				
				int previousDigit;
				if(digit == 0) previousDigit = 9;
				else previousDigit = digit - 1;
				
				paintNum3Image[previousDigit].setVisible(false);
				paintNum3Image[digit].setVisible(true);
				
				str3 = digit + "";
				
				paintNumcheckHandler();
				return false;
			}
		});
		
		paint4AlphaImage = new Image(ColorImageTexture);
		paint4AlphaImage.setWidth(AssetsHelper.convertWidth(50));
		paint4AlphaImage.setHeight(AssetsHelper.convertHeight(50));
		paint4AlphaImage.setPosition(AssetsHelper.convertWidth(237), AssetsHelper.convertHeight(148));
		table41.addActor(paint4AlphaImage);
		paint4AlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
				int digit = paintNumClickDeclare[3];
				if(digit == 9)	digit = 0;
				else digit++;
				paintNumClickDeclare[3] = digit;
				
				int previousDigit;
				if(digit == 0) previousDigit = 9;
				else previousDigit = digit - 1;
				
				paintNum4Image[previousDigit].setVisible(false);
				paintNum4Image[digit].setVisible(true);
				
				str4 = digit + "";
				
				paintNumcheckHandler();
				return false;
			}
		});
		
		paint5AlphaImage = new Image(ColorImageTexture);
		paint5AlphaImage.setWidth(AssetsHelper.convertWidth(50));
		paint5AlphaImage.setHeight(AssetsHelper.convertHeight(50));
		paint5AlphaImage.setPosition(AssetsHelper.convertWidth(295), AssetsHelper.convertHeight(148));
		table41.addActor(paint5AlphaImage);
		paint5AlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
				int digit = paintNumClickDeclare[4];
				if(digit == 9)	digit = 0;
				else digit++;
				paintNumClickDeclare[4] = digit;
				
				int previousDigit;
				if(digit == 0) previousDigit = 9;
				else previousDigit = digit - 1;
				
				paintNum5Image[previousDigit].setVisible(false);
				paintNum5Image[digit].setVisible(true);
				
				str5 = digit + "";
				
				paintNumcheckHandler();
				return false;
			}
		});
		
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
		table41.addActor(game.BackButtonImage);
		game.BackButtonImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.BackSound);
				Action completeAction = new Action()
				{
					@Override
					public boolean act(float delta)
					{
						mainTable.removeActor(table41);
						return true;
					}
					
				};
				table41.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
				return true;
			}
		});
	}
	
	private void paintNumcheckHandler()
	{
		// Joins the dials from left to right; "4","5","3","2","1" gives "45321" and parses to
		// 45321. A leading 0, as in "04532", parses to 4532, which no code of 10000 or more can
		// equal.
		mainString = str1 + str2 + str3 + str4 + str5;	
		
		// paintRandomNum stays 0 until the code has been revealed
		if(paintRandomNum != 0 && paintRandomNum == Integer.parseInt(mainString)) 
		{
			System.out.println(" gfgfgfgsdsdfrf  " + paintRandomNum);
			// Hides the dial view at once, with no fade, so the painting's slide is visible.
			table41.setVisible(false);
			table4.removeActor(table41);
			game.playSound(game.MovePhotoSound);
			// Unlocks the door tap area on the room view.
			CorrectNumEnt = true;
			// Slides the painting 140 units to the right over one second, uncovering the area
			// beneath it.
			PaintingImage.addAction(Actions.moveBy(AssetsHelper.convertWidth(140),0,1));
		}
			
		System.out.println(mainString + "   " + paintRandomNum);
	}
	
	private void addweihingMgrZoomHandler()
	{
		mainTable.addActor(table5);
		// This view fades in over 0.3 s, where most other views take 0.5 s.
		table5.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.3f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnImage.setZIndex(30);
	}
	
	private void weihingMgrZoomHandler()
	{
		table5 = new Table();
		
		WeighingScaleZoomImage = new Image(WeighingScaleZoomTexture);
		WeighingScaleZoomImage.setPosition(0, 0);
		table5.addActor(WeighingScaleZoomImage);
		
		AlphaUiImage[6]= new Image(ColorImageTexture);
		AlphaUiImage[6].setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		AlphaUiImage[6].setWidth(AssetsHelper.convertWidth(480));
		AlphaUiImage[6].setHeight(AssetsHelper.convertHeight(320));
		table5.addActor(AlphaUiImage[6]);
		AlphaUiImage[6].addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.uiClickSound);
					return true;
				}
			});
		
		mainweightAlphaImage = new Image(ColorImageTexture);
		mainweightAlphaImage.setWidth(AssetsHelper.convertWidth(250));
		mainweightAlphaImage.setHeight(AssetsHelper.convertHeight(200));
		mainweightAlphaImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(30));
		table5.addActor(mainweightAlphaImage);
		mainweightAlphaImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					// Clearing touchable takes the area out of Scene2D hit tests, so the reading
					// is rolled and drawn on the first tap only.
					mainweightAlphaImage.setTouchable(null);
					
					// Gives 100..299. For 237, digits 2, 3 and 7 are drawn at x 180, 205 and 230.
					weightRandomNum = (int) (Math.random() * 200) + 100;
					
					weightLeft1Image = new Image(WeightNumTexture[(weightRandomNum / 100) % 10]);
					weightLeft1Image.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(250));
					table5.addActor(weightLeft1Image);
					
					weightLeft2Image = new Image(WeightNumTexture[(weightRandomNum / 10) % 10]);
					weightLeft2Image.setPosition(AssetsHelper.convertWidth(205), AssetsHelper.convertHeight(250));
					table5.addActor(weightLeft2Image);
					
					weightLeft3Image = new Image(WeightNumTexture[(weightRandomNum) % 10]);
					weightLeft3Image.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(250));
					table5.addActor(weightLeft3Image);
					
					return false;
				}
			});
		
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
		table5.addActor(game.BackButtonImage);
		game.BackButtonImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.BackSound);
				Action completeAction = new Action()
				{
					@Override
					public boolean act(float delta)
					{
						mainTable.removeActor(table5);
						return true;
					}
					
				};
				table5.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
				return true;
			}
		});
	}
	
	/**
	 * Steps the selected row by one and redraws each column by hiding the neighbouring digit and
	 * showing the new one. This works because each column either moves by one or stays put. For
	 * 159 to 160, the ones column hides 9 and shows 0, the tens hides 5 and shows 6, and the
	 * hundreds hides 0, which was not shown, and shows 1 again.
	 */
	private void HtWtChangeHandler(Boolean inc)
	{
		if(inc)
		{
			int digit,previousDigit;
			// With arrowClickedBy still 0, neither branch runs and the arrows do nothing.
			if(arrowClickedBy == 1)
			{
				// Increments only inside 0..998. At 999 the value holds, and the redraw below
				// hides 8 and shows 9, which is already the shown digit.
				if(heightClickVal < 999)heightClickVal++;
				
				digit = heightClickVal % 10;
				if((heightClickVal % 10) == 0) previousDigit = 9;
				else previousDigit = (heightClickVal % 10) - 1;
				EnterHeightImage[2][previousDigit].setVisible(false);
				EnterHeightImage[2][digit].setVisible(true);
				
				digit = (heightClickVal / 10) % 10;
				if(((heightClickVal / 10) % 10) == 0) previousDigit = 9;
				else previousDigit = ((heightClickVal / 10) % 10) - 1;
				EnterHeightImage[1][previousDigit].setVisible(false);
				EnterHeightImage[1][digit].setVisible(true);
				
				digit = (heightClickVal / 100) % 10;
				if(((heightClickVal / 100) % 10) == 0) previousDigit = 9;
				else previousDigit = ((heightClickVal / 100) % 10) - 1;
				EnterHeightImage[0][previousDigit].setVisible(false);
				EnterHeightImage[0][digit].setVisible(true);
			}
			if(arrowClickedBy == 2)
			{
				if(weightClickVal < 999)weightClickVal++;
				
				digit = weightClickVal % 10;
				if((weightClickVal % 10) == 0) previousDigit = 9;
				else previousDigit = (weightClickVal % 10) - 1;
				EnterWeightImage[2][previousDigit].setVisible(false);
				EnterWeightImage[2][digit].setVisible(true);
				
				digit = (weightClickVal / 10) % 10;
				if(((weightClickVal / 10) % 10) == 0) previousDigit = 9;
				else previousDigit = ((weightClickVal / 10) % 10) - 1;
				EnterWeightImage[1][previousDigit].setVisible(false);
				EnterWeightImage[1][digit].setVisible(true);
				
				digit = (weightClickVal / 100) % 10;
				if(((weightClickVal / 100) % 10) == 0) previousDigit = 9;
				else previousDigit = ((weightClickVal / 100) % 10) - 1;
				EnterWeightImage[0][previousDigit].setVisible(false);
				EnterWeightImage[0][digit].setVisible(true);
				
			}
		}
		else
		{
			int digit,previousDigit;
			if(arrowClickedBy == 1)
			{
				// Holds at 0, and the redraw then hides 1 and shows 0, which is already shown.
				if(heightClickVal > 0) heightClickVal--;
				
				digit = heightClickVal % 10;
				// The mirror rule for counting down: the hidden neighbour is digit + 1, with 9
				// hiding 0. For 160 to 159, the columns hide 0, 6 and 2 and show 9, 5 and 1.
				if((heightClickVal % 10) == 9) previousDigit = 0;
				else previousDigit = (heightClickVal % 10) + 1;
				EnterHeightImage[2][previousDigit].setVisible(false);
				EnterHeightImage[2][digit].setVisible(true);
				
				digit = (heightClickVal / 10) % 10;
				if(((heightClickVal / 10) % 10) == 9) previousDigit = 0;
				else previousDigit = ((heightClickVal / 10) % 10) + 1;
				EnterHeightImage[1][previousDigit].setVisible(false);
				EnterHeightImage[1][digit].setVisible(true);
				
				digit = (heightClickVal / 100) % 10;
				if(((heightClickVal / 100) % 10) == 9) previousDigit = 0;
				else previousDigit = ((heightClickVal / 100) % 10) + 1;
				EnterHeightImage[0][previousDigit].setVisible(false);
				EnterHeightImage[0][digit].setVisible(true);
			}
			if(arrowClickedBy == 2)
			{
				if(weightClickVal > 0) weightClickVal--;
				
				digit = weightClickVal % 10;
				if((weightClickVal % 10) == 9) previousDigit = 0;
				else previousDigit = (weightClickVal % 10) + 1;
				EnterWeightImage[2][previousDigit].setVisible(false);
				EnterWeightImage[2][digit].setVisible(true);
				
				digit = (weightClickVal / 10) % 10;
				if(((weightClickVal / 10) % 10) == 9) previousDigit = 0;
				else previousDigit = ((weightClickVal / 10) % 10) + 1;
				EnterWeightImage[1][previousDigit].setVisible(false);
				EnterWeightImage[1][digit].setVisible(true);
				
				digit = (weightClickVal / 100) % 10;
				if(((weightClickVal / 100) % 10) == 9) previousDigit = 0;
				else previousDigit = ((weightClickVal / 100) % 10) + 1;
				EnterWeightImage[0][previousDigit].setVisible(false);
				EnterWeightImage[0][digit].setVisible(true);
				
			}
		}
	}
	private void addexitRoomEnternce()
	{
		mainTable.addActor(table6);
		table6.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.3f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnImage.setZIndex(30);
		
		// Runs after the slide. It removes the panel, then re-adds the door and the hint text so
		// both come after the full-screen scene image. Otherwise that image lies above the door
		// and takes its taps.
		Action completed = new Action()
		{
			@Override
			public boolean act(float delta)
			{
				Scene9Exit_MovePanelImage.setVisible(false);
				table6.removeActor(Scene9Exit_MovePanelImage);
			    table6.removeActor(Scene9ExitImage);
				table6.addActor(Scene9ExitImage);
				table6.addActor(CollectHammerTextImage);
				return true;
			}
		};	
		// The panel stays visible only until its first slide ends, so the sound and the slide
		// happen once; later opens just show the door.
		if(Scene9Exit_MovePanelImage.isVisible())
		{
			System.out.println("Screen8.addexitRoomEnternce()");
			game.playSound(SlideDoorOpenSound); 			
			// Moves the panel 150 units to the right over 2 s, then runs completed.
			Scene9Exit_MovePanelImage.addAction(Actions.sequence(Actions.moveBy(AssetsHelper.convertWidth(150),0,2),completed));
		}
	}
	
	private void exitRoomEnternce()
	{
		table6 = new Table();
		
		Scene9ExitImage = new Image(Scene9ExitTexture);
		Scene9ExitImage.setPosition(AssetsHelper.convertWidth(178), AssetsHelper.convertHeight(220));
		table6.addActor(Scene9ExitImage);
		
		Scene9Exit_MovePanelImage = new Image(Scene9Exit_MovePanelTexture);
		Scene9Exit_MovePanelImage.setPosition(AssetsHelper.convertWidth(178), AssetsHelper.convertHeight(220));
		table6.addActor(Scene9Exit_MovePanelImage);
		
		// Full-screen image added after the door. Until completed re-adds the door, this image is
		// hit first wherever they overlap.
		Scene9ExitSceneImage = new Image(Scene9ExitSceneTexture);
		Scene9ExitSceneImage.setPosition(0, 0);
		table6.addActor(Scene9ExitSceneImage);
		
		CollectHammerTextImage = new Image(CollectHammerTextTexture);
		// Centres the text on x 240, half of the 480-wide layout that convertWidth scales.
		CollectHammerTextImage.setPosition(AssetsHelper.convertWidth(240) - CollectHammerTextImage.getWidth() / 2, AssetsHelper.convertHeight(220));
		table6.addActor(CollectHammerTextImage);
		// Starts fully transparent; showHammerImg fades it in and out.
		CollectHammerTextImage.addAction(Actions.fadeOut(0));
		// Keeps the text out of hit tests, so taps over it still reach the door.
		CollectHammerTextImage.setTouchable(null);
		
	
		Scene9ExitImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound); 
				// Same test that shows the hammer in the room. While it holds, the door only
				// flashes the hint, and TextFadeInOut stops a second tap from stacking another
				// sequence.
				if(game.CheckData("HammerImage",""))
				{		
					if(!TextFadeInOut)	showHammerImg();
				}
				else
				{
					
					Scene9ExitImage.setVisible(false);
					Scene9ExitSceneImage.setVisible(false);
					// Leaves for the next screen and releases both Music objects created in
					// CreateScene.
					game.changeScreen(game.screen9,game.CaveWayArray[1]);
					SlideDoorOpenSound.dispose();
					game.MovePhotoSound.dispose();
				}
				return false;
				}
			});
			
			
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
		table6.addActor(game.BackButtonImage);
		game.BackButtonImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.BackSound);
				Action completeAction = new Action()
				{
					@Override
					public boolean act(float delta)
					{
						mainTable.removeActor(table6);	
						// Re-adding table1 moves it to the end of mainTable's children, so it
						// draws above any view left attached.
						mainTable.addActor(table1);
						return true;
					}
				};
				table6.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
				return true;
			}
		});
	}
	/**
	 * True while the hint text sequence in showHammerImg runs; the door checks it before starting
	 * another.
	 */
	private boolean TextFadeInOut = false;
/**
 * Fades the hint text in over 0.7 s, holds it for 1.5 s with a second fadeIn at full alpha, clears
 * the flag, then fades it out over 0.3 s, about 2.5 s in all.
 */
private void showHammerImg()
{
	TextFadeInOut = true;
	Action fadeInComplete = new Action()
	{
		@Override
		public boolean act(float delta)
		{
			Action fadeIn2Complete = new Action()
			{
				@Override
				public boolean act(float delta)
				{
					TextFadeInOut = false;
					CollectHammerTextImage.addAction(Actions.fadeOut(0.3f));
					return true;
				}
			};
			CollectHammerTextImage.addAction(Actions.sequence(Actions.fadeIn(1.5f),fadeIn2Complete));
			return true;
		}
	};
	CollectHammerTextImage.addAction(Actions.sequence(Actions.fadeIn(0.7f),fadeInComplete));
}
	  
	/**
	 * Builds the inventory icon, whose tap selects it, and passes both the picked-up image and the
	 * icon to game.addToInventory at a scaled offset of 4, 6. Saving the HammerImage key then
	 * records the pickup.
	 */
	public void addHammerImage(Image img)
	{
		game.HammerImage = new Image(game.HammerTexture);
		game.HammerImage.setName("HammerImage");
		game.HammerImage.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
						game.selectInventory(game.HammerImage,1);
						return false;
					}
			});
		game.addToInventory(img, game.HammerImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		
		game.SaveData("HammerImage", "present");
	}
	
	private Table istarTable;
	/**
	 * Only records where and on which table the star plays; render then drives the frames through
	 * game's istar counters.
	 */
	private void showistarAnimation(float xval,float yval,Table table)
	{
		istarSet = true;
		xvals = xval;yvals=yval;
		istarTable = table;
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
		// Frees the stage and with it every table of this screen; the two Music objects are
		// disposed by the door listener.
		ui.dispose();
	}

	Touchable touchable = null;
}
