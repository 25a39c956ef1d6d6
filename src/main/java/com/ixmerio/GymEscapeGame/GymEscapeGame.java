/*
 * Runs the game: it loads assets, builds the room screens and the shared overlays, and keeps saved
 * progress for the whole session. create shows the splash screen. loadGame caches atlas regions
 * and sounds, then calls initGame, which builds the inventory column, the promo strip and the
 * screens, reads the save and wires up the hint and rating panels. Progress lives in local
 * inventory.json as a list of type and status pairs, read and written through LoadSavedData,
 * createData, CheckData and SaveData. The pause panel, promo page, hint, rating, settings and
 * thank-you overlays are attached to the Stage of the room named by curRoom and later removed from
 * it, so curRoom must name the room on show.
 */
package com.ixmerio.GymEscapeGame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each room screen gets this instance in its constructor, and the public flags, images and helpers
 * below make up the state that is shared across screen switches.
 */
public class GymEscapeGame extends Game {
	/**
	 * Static, so it survives resetGame. LoadSavedData or createData assigns it, and SaveData needs
	 * it to be non-null before it can serialise.
	 */
	private static Json json;
	/**
	 * In-memory copy of the save. Every CheckData, CheckStautsData and SaveData call scans its
	 * inventoryitems list in order.
	 */
	private static Config data;
	public TextureRegion AerobicsRoomKeyTexture;
	public Image ArrowLeftImage;
	public Image ArrowRightImage;
	public TextureRegion AxeTexture;
	public Image BackButtonImage1;
	public Texture CantReachPopupTexture;
	public TextureRegion CorrectKeyToTexture;
	private Image ExitGameImage;
	private Image ExitMenuImage;
	private Image ExitTextImage;
	public Image[][] FireImages;
	public TextureRegion KeyStoreRoomTexture;
	public Image MainBackButtonImage;
	public Image ReplayTextImage;
	public TextureRegion ReplayTextTexture;
	public Image Scene6KeyStoreRoomImageImage;
	public Image Scene_07Image;
	public TextureRegion ToolBoxAxeTexture;
	public TextureRegion ToolBoxHammerTexture;
	public TextureRegion ToolBoxKeyTexture;
	/**
	 * Index of the hint key last found by Hintslist. The walkthrough image passes it to
	 * showVideoAd when tapped.
	 */
	private int Videoindx;
	private Image YesImage;
	private TextureRegion YesTexture;
	public Image[] arrowArray;
	public int[][] arrowPropertyArray;
	public Image clothImage;
	private int currentVals;
	public Table iStrip;
	public Image iStripImage;
	private Image[] initAdImageArr;
	public Table initAdTable;
	public Image inventoryClosebtnImage;
	private Image inventoryNextImage;
	private Image inventoryPrevImage;
	private Image inventorybox1Image;
	public Image istar1Image;
	public Image istar2Image;
	public Image istar3Image;
	public Image istar4Image;
	public Image istar5Image;
	public Image istar6Image;
	public Image istar7Image;
	public Image istar8Image;
	public Image istar9Image;
	public Image istar10Image;
	public Image istar11Image;
	public Image istar12Image;
	public Image istar13Image;
	public Image istar14Image;
	public float istarX;
	public float istarY;
	private Image joinBox1Image;
	private Image joinBox2Image;
	private Screen[] resetScreenArray;
	public TextureRegion scene7BoxKeyTexture;
	/**
	 * Index in initAdImageArr of the promo icon touched last. The strip's touchUp uses it to pick
	 * the ourAdLinkArr entry to open.
	 */
	private int smallAdindx;
	private TextureRegion smallPanelTexture;
	private int tabnum;
	private Image usebox1Image;
	private Image usebox2Image;
	public Table[] inventoryTableArr;
	public Table inventoryTable;
	public Table inventoryboxContainer;
	public Group gameIconsGroup;
	public int CurtainStringImageNum=0;
	public Boolean[] Audiodispose={false,false,false,false,false};
	public Boolean HammernoteImageUsed=false;
	public Table Table1=new Table();
	public Table Table2=new Table();
	Table table3=new Table();
	Table table4=new Table();
	Table table5=new Table();
	Table table6=new Table();
	Table table7=new Table();
	Table table8=new Table();
	Table table9=new Table();
	Table[] tableArray={Table1,Table2,table3,table4,table5,table6,table7,table8,table9};
	public float backButtonX=10.0f;
	public float backButtonY=140.0f;
	public Boolean MobileBatteryImageUsed=false;
	/**
	 * Page of the large promo icon strip. The swipe handler keeps it between -2 and 0 and only
	 * ever steps it by 1, even though the field is a float.
	 */
	private float adSetindx=0;
	public int HammerUsed=0;
	public Boolean BowlInSinkImageUesd=false;
	public int Arrowselected=0;
	public Table table10=new Table();
	public Table table11=new Table();
	public Table table12=new Table();
	public Table table13=new Table();
	public boolean TapClose=false;
	public int MobileKeyImageCount=0;
	public int ArrowTiedWithClothFireUsed=0;
	public boolean MobileBatteryImageCloseHandler=false;
	public Boolean StudyDoorCloseImageClick=false;
	public boolean MobileZoomBackWithSimImageDone=false;
	public int MobileImageSelceted=0;
	public boolean MobileImageClick=false;
	public boolean ShieldArrowImageClick=false;
	public boolean ShieldArrowImageC=false;
	public boolean MobileCloseHandler=false;
	public boolean MobileBatteryImageClick=false;
	private boolean inventoryMove=false;
	public int ArrowTiedWithClothFireImageUsed=0;
	public int MobileBatteryImageselected=0;
	private String MobileDialingText="";
	private int MobileBackButtonImageClick=0;
	public boolean NapkinImageClick=false;
	public boolean CurtainStringImageClick=false;
	/**
	 * Number of items held in the inventory. It is also the slot that the next addToInventory call
	 * fills.
	 */
	public int inventoryboxIndex=0;
	public Boolean hammerLock=true;
	/**
	 * Number of slot groups made so far by addInvBoxes. The next group is created at this index.
	 */
	public int inventoryTableIndex=0;
	/**
	 * First slot of the five-slot visible window. This is the target that the scroll steps move
	 * toward.
	 */
	public int inventoryTableCurrIndex=0;
	/**
	 * Slot the container has scrolled to, or is scrolling to now. It differs from
	 * inventoryTableCurrIndex while scroll steps are still pending.
	 */
	public int inventoryMoveIndex=0;
	/**
	 * showHideArrows hides the left arrow at 0 and the right arrow at 4.
	 */
	public int roomIndex=0;
	public int resetScreenIndex=0;
	public int istarindex=0;
	public int istarVar=0;
	public int istarTime=3;
	public Boolean Insidescreen3=false;
	public Boolean Insidescreen1=false;
	public Boolean Insidescreen4=false;
	public Boolean Insidescreen5=false;
	
	
	/**
	 * Name of the room whose Stage receives overlays. Every check compares it with ==, so it must
	 * be assigned from the same string literals used in those checks.
	 */
	public String curRoom="";
	public boolean playClicked=false;
	/**
	 * True means background music is muted, because playMusic does nothing while it is set.
	 * soundSet works the same way for playSound.
	 */
	public boolean musicSet=false;
	public boolean soundSet=false;
	/**
	 * Set once showMenuOptions has built the pause panel. ExitCloseHndlr clears it, so the next
	 * call builds a new panel.
	 */
	public boolean exitPanelSet=false;
	public boolean istarSet=false;
	/**
	 * True while the promo page is on screen. Callers skip ShowOurAdHndlr while it is set, and
	 * hideOurAdHndlr clears it.
	 */
	public boolean OurAdSet=false;
	public boolean jigZawInit=false;
	public Boolean MobileFireServiceExist=false;
	private Boolean jsonArrowTiedWithClothImage=false;
	public TextureRegion FireTexture[]=new TextureRegion[24];
	public Image FireImageTrailer[]=new Image[24];
	public Image FireImageTrailer1[]=new Image[25];
	public Image FireImageTrailer2[]=new Image[25];
	public Image FireImageTrailer3[]=new Image[25];
	public Image FireImageTrailer4[]=new Image[25];
	public Image FireImageTrailer5[]=new Image[25];
	public Group FireGroup=new Group();
	public Group FireGroup1=new Group();
	public Group FireGroup2=new Group();
	public Group FireGroup3=new Group();
	public Group FireGroup4=new Group();
	public Group FireGroup5=new Group();
	public Group FireGroup6=new Group();
	public Group FireGroupArray[]={FireGroup,FireGroup1,FireGroup2,FireGroup3,FireGroup4,FireGroup5,FireGroup6};
	public TextureRegion S0001Texture;
	public TextureRegion S0002Texture;
	public TextureRegion S0003Texture;
	public TextureRegion S0004Texture;
	public TextureRegion S0005Texture;
	public TextureRegion S0006Texture;
	public TextureRegion S0007Texture;
	public TextureRegion S0008Texture;
	public TextureRegion S0009Texture;
	public TextureRegion S0010Texture;
	public TextureRegion S0011Texture;
	public TextureRegion S0012Texture;
	public TextureRegion S0013Texture;
	public TextureRegion S0014Texture;
	public Image S0001Image;
	public Image S0002Image;
	public Image S0003Image;
	public Image S0004Image;
	public Image S0005Image;
	public Image S0006Image;
	public Image S0007Image;
	public Image S0008Image;
	public Image S0009Image;
	public Image S0010Image;
	public Image S0011Image;
	public Image S0012Image;
	public Image S0013Image;
	public Image S0014Image;
	public TextureRegion StarTexture[]={
			S0001Texture,S0002Texture,S0003Texture,S0004Texture,S0005Texture,S0006Texture,S0007Texture,
			S0008Texture,S0009Texture,S0010Texture,S0011Texture,S0012Texture,S0013Texture,S0014Texture
	};
	/**
	 * Platform bridge for banner, full-screen and video ads, in-app purchases and mail. The
	 * constructor sets it once.
	 */
	public IActivityRequestHandler myRequestHandler;
	/**
	 * Chooses between the load and loadDefaults variants of both SplashAssetsHelper and
	 * AssetsHelper.
	 */
	public boolean isAndroid=true;
	/**
	 * Set by showMenuOptions. create skips all of its setup while this is true.
	 */
	public boolean isPaused=false;
	/**
	 * Cleared when any sound fails to open in loadGame. After that, playMusic, playSound and
	 * stopSound all do nothing.
	 */
	public boolean audioSupported=true;
	public boolean redwireSet=false;
	public boolean LampSet=false;
	/**
	 * Cleared when a save file is found or when SaveData updates an existing entry. It is set
	 * again when the save is marked as ended.
	 */
	public boolean firsTimePlay=true;
	public boolean gameComplete=false;
	public boolean SimImageClick=false;
	public Image StarImage[]={S0001Image,S0002Image,S0003Image,S0004Image,S0005Image,S0006Image,S0007Image,S0008Image,
			S0009Image,S0010Image,S0011Image,S0012Image,S0013Image,S0014Image};
	public Music numberSound[]=new Music[10];
	public boolean ArrowCloseHandler=false;
	/**
	 * Store package suffixes used to build store-page URIs. Entry i matches initAdImageArr[i] and
	 * ourAdImageArr[i], not the left-to-right order in which the icons are laid out.
	 */
	private String ourAdLinkArr[] = {
			"EscapeGameMysteryRoomsEscapeFree", "EscapeGameHouseonTreeAdventureFree",
			"EscapeGameHauntedMansionEscapeFree", "EscapeGameHospitalEscapeAdventureFree", "EscapeGameLibraryEscapeFree",
			"EscapeGameFireHouseEscapeFree","EscapeGameBankEscapeFree",
			"EscapeGameGarageEscapeFree","EscapeGameChristmasSantaEscapeFree","EscapeGameDarkCaveEscapeFree",
			"EscapeGamesToyEscape","EscapeGamesHospitalEscape"};
	public String DefaultHint="";
	public boolean PaidHint=true;
	public boolean PaidAnswer=true;
	public boolean AdsFree=false;
	public boolean getallPurchase=false;
	/**
	 * Key that Hintslist looks up in NameArray. This starting value matches no entry, so until
	 * something changes it the hint panel opens empty.
	 */
	public String ZoomString="InventoryCoatHangerHintImage";
	/**
	 * Replaced in initGame by a 12-entry array whose positions follow NameArray.
	 */
	private Image HintArray[]=new Image[100];
	private Image AnswerArray[]=new Image[100];
	private Image InvetoryArray[]=new Image[100];
	/**
	 * Hint keys. The position i of a matching key selects HintArray[i] and is also the index
	 * passed to showVideoAd.
	 */
	public String NameArray[]={
			"Scene01",
			"Scene02",
			"Scene03",
			"ChestPress",
			"LatPull",
			"Stepper",
			"Tredmill",
			"Vibrator",
			"WaightLift",
			"Scene07",
			"Scene08",
			"rating",
			"FlowerPot",
			"Hammer"
	};
	/**
	 * Only stores the platform handler. Nothing is loaded until create runs.
	 */
	public GymEscapeGame(IActivityRequestHandler handler) {
	      super();
	      myRequestHandler= handler;
  }
	/**
	 * When the game is not paused, allows textures with non-power-of-two sizes, takes over the
	 * Back key, loads the splash assets and shows the splash screen.
	 */
	public void create() {
		if(!this.isPaused){
		Texture.setEnforcePotImages(false);
		// With the Back key caught, libGDX delivers it as input instead of letting the platform
		// close the app on it.
		Gdx.input.setCatchBackKey(true);
		
		// isAndroid picks the loader here, and the same flag picks AssetsHelper's loader in
		// loadGame.
		if (isAndroid)
			SplashAssetsHelper.load();
		else
			SplashAssetsHelper.loadDefaults();
		splashScreen=new SplashScreen(this);
		setScreen(splashScreen);
		}
			}
	/**
	 * Caches texture regions from the AssetsHelper atlases and textures, opens the sound files,
	 * then calls initGame, which builds images from all of them. A lookup with index -1 matches
	 * atlas entries packed without an index number, because TextureAtlas.findRegion(name, index)
	 * compares against that field.
	 */
	public void loadGame(){
		if (isAndroid)
			AssetsHelper.load();
		else
			AssetsHelper.loadDefaults();
		SettingsTexture=AssetsHelper.startup.findRegion("Setting");
		MusicOffTexture=AssetsHelper.startup.findRegion("MusicOff");
		MusicOnTexture=AssetsHelper.startup.findRegion("MusicOn");
		SoundOnTexture=AssetsHelper.startup.findRegion("SoundOn");
		SoundOffTexture=AssetsHelper.startup.findRegion("SoundOff");
		BlackAlphaTexture=AssetsHelper.startup.findRegion("BlackAlpha");
		ReplayGameTexture=AssetsHelper.startup.findRegion("ReplayGame");
		arrow1Texture=AssetsHelper.arrow1Texture;
		arrow2Texture=AssetsHelper.arrow2Texture;
		arrow3Texture=AssetsHelper.arrow3Texture;
		arrow4Texture=AssetsHelper.arrow4Texture;
		ourAdTexture=AssetsHelper.ourAdTexture;
		 moreGamesTexture=AssetsHelper.startup.findRegion("MoreGames");
		AlphaImageTexture=AssetsHelper.startup.findRegion("AlphaImage");
		ColorImageTexture=AssetsHelper.startup.findRegion("BlackAlpha");
		clothTexture=AssetsHelper.Inventory.findRegion("Napkin");
		S0001Texture=AssetsHelper.Inventory.findRegion("S0001");
		S0002Texture=AssetsHelper.Inventory.findRegion("S0002");
		S0003Texture=AssetsHelper.Inventory.findRegion("S0003");
		S0004Texture=AssetsHelper.Inventory.findRegion("S0004");
		S0005Texture=AssetsHelper.Inventory.findRegion("S0005");
		S0006Texture=AssetsHelper.Inventory.findRegion("S0006");
		S0007Texture=AssetsHelper.Inventory.findRegion("S0007");
		S0008Texture=AssetsHelper.Inventory.findRegion("S0008");
		S0009Texture=AssetsHelper.Inventory.findRegion("S0009");
		S0010Texture=AssetsHelper.Inventory.findRegion("S0010");
		S0011Texture=AssetsHelper.Inventory.findRegion("S0011");
		S0012Texture=AssetsHelper.Inventory.findRegion("S0012");
		S0013Texture=AssetsHelper.Inventory.findRegion("S0013");
		S0014Texture=AssetsHelper.Inventory.findRegion("S0014");
		ourAdPrevTexture=AssetsHelper.ourAdPrevTexture;
		inventoryBgTexture=AssetsHelper.Inventory.findRegion("InventoryBox");
		inventorybox2Texture=AssetsHelper.Inventory.findRegion("InventorySelected");
		ArrowRightTexture=AssetsHelper.startup.findRegion("ArrowRight");
		ThanksPurchasePopupTexture=AssetsHelper.ThanksPurchasePopup;
		ThanksPurchasePlayTexture=AssetsHelper.ThanksPurchasePlayTexture;
		PopupCloseTexture=AssetsHelper.startup.findRegion("CrossButton");
		FireHouseTexture=AssetsHelper.ads.findRegion("FireHouse",-1);
		LibraryTexture=AssetsHelper.ads.findRegion("Library",-1);
		BankTexture=AssetsHelper.ads.findRegion("Bank",-1);
		Hospital2Texture=AssetsHelper.ads.findRegion("HospitalEscape2Big",-1);
		DarkCaveTexture=AssetsHelper.ads.findRegion("DarkCave",-1);
		HospitalTexture=AssetsHelper.ads.findRegion("Hospital",-1);
		ToyStoreTexture=AssetsHelper.ads.findRegion("ToyStore",-1);
		NorthPoleTexture=AssetsHelper.ads.findRegion("Christmas",-1);
		GarageTexture=AssetsHelper.ads.findRegion("garage",-1);
		HauntedHouseTexture=AssetsHelper.ads.findRegion("HauntedHouse",-1);
		GrandOakTexture=AssetsHelper.ads.findRegion("GrandOakEscape",-1);
		MysteryTexture=AssetsHelper.ads.findRegion("MysteryRooms",-1);
		ContinueBtnTexture=AssetsHelper.ads.findRegion("ContinueBtn");
		QuitBtnTexture=AssetsHelper.ads.findRegion("QuitBtn");
		LeftPartTexture=AssetsHelper.ads.findRegion("LeftPart",-1);
		RightPartTexture=AssetsHelper.ads.findRegion("RightPart",-1);
		AdsFree1Texture=AssetsHelper.AdsFreeBigTexture;
		AdsFreeTexture=AssetsHelper.AdsFreeTexture;
		BackButtonTexture=AssetsHelper.startup.findRegion("Back");
		CaveWayTexture=AssetsHelper.startup.findRegion("CaveWay");
		ReplayTextTexture=AssetsHelper.startup.findRegion("Replay");
		CloseBtnTexture=AssetsHelper.startup.findRegion("CloseBtn1");
		ExitGameTexture=AssetsHelper.startup.findRegion("ExitBtn");
		ExitTextTexture=AssetsHelper.startup.findRegion("ExitText");
		ExitMenuTexture=AssetsHelper.startup.findRegion("MenuBtn");
		NoTexture=AssetsHelper.startup.findRegion("No");
		PanelTexture=AssetsHelper.startup.findRegion("Main_ExitBox");
		smallPanelTexture=AssetsHelper.startup.findRegion("PopupBg");
		ReloadTexture=AssetsHelper.startup.findRegion("RefreshBtn");
		YesTexture=AssetsHelper.startup.findRegion("Yes");
		weightsTexture=AssetsHelper.Inventory.findRegion("WaightsInventory");
		HammerTexture=AssetsHelper.Screen6.findRegion("Hammer");
		scene1keyTexture=AssetsHelper.Inventory.findRegion("Scene1");
		scene2keyTexture=AssetsHelper.Inventory.findRegion("Scene2");
		scene3akeyTexture=AssetsHelper.Inventory.findRegion("Scene3aKeyInventory");
		scene3bkeyTexture=AssetsHelper.Inventory.findRegion("Scene3bKeyInventory");
		scene6akeyTexture=AssetsHelper.Inventory.findRegion("Scene6aKeyInventory");
		scene6bkeyTexture=AssetsHelper.Inventory.findRegion("Scene6bKeyInventory");
		scene7keyTexture=AssetsHelper.Inventory.findRegion("Scene7KeyInventory");
		WaightsliftInventoryTexture=AssetsHelper.Inventory.findRegion("WaightsliftInventory");
		NoteInventoryTexture=AssetsHelper.Inventory.findRegion("NoteInventory");
		InvtryExcercise1Texture=AssetsHelper.Inventory.findRegion("InvtryExcercise1");
		InvtryExcercise2Texture=AssetsHelper.Inventory.findRegion("InvtryExcercise2");
		InvtryExcercise4Texture=AssetsHelper.Inventory.findRegion("InvtryExcercise4");
		InvtryExcercise6Texture=AssetsHelper.Inventory.findRegion("InvtryExcercise6");
		InvtryExcercise9Texture=AssetsHelper.Inventory.findRegion("InvtryExcercise9");
		TampolineInventoryTexture=AssetsHelper.Inventory.findRegion("TampolineInventory");
		PoleInventoryTexture=AssetsHelper.Inventory.findRegion("PoleInventory");
		InvJumpingBallTexture=AssetsHelper.Inventory.findRegion("JumpingBall");
		
		HintBgTexture=AssetsHelper.Hints.findRegion("Panel",-1);
		HintsBtnTexture=AssetsHelper.Hints.findRegion("Question",-1);
		Scene_01Texture=AssetsHelper.Hints.findRegion("Scene01",-1);
		Scene_02Texture=AssetsHelper.Hints.findRegion("Scene02",-1);
		ChestPressTexture=AssetsHelper.Hints.findRegion("ChestPress",-1);
		LatPullTexture=AssetsHelper.Hints.findRegion("LatPull",-1);
		StepperTexture=AssetsHelper.Hints.findRegion("Stepper",-1);
		TredmillTexture=AssetsHelper.Hints.findRegion("Tredmill",-1);
		VibratorTexture=AssetsHelper.Hints.findRegion("Vibrator",-1);
		WaightLiftTexture=AssetsHelper.Hints.findRegion("WaightLift",-1);
		WalkthroughTexture=AssetsHelper.Hints.findRegion("Walkthrough",-1);
		RatingTexture=AssetsHelper.Hints.findRegion("Rating",-1);
		RateUs_01Texture=AssetsHelper.RateUs_01Texture;
		FeedbackTexture=AssetsHelper.FeedbackTexture;
		
		smallAdTexture=AssetsHelper.ads.findRegion("IxmerioGameSmallAdsBg",-1);
		smallFireHouseTexture=AssetsHelper.ads.findRegion("FireHouseSmall",-1);
		smallLibraryTexture=AssetsHelper.ads.findRegion("LibraryEscape",-1);
		smallBankTexture=AssetsHelper.ads.findRegion("BankEscape",-1);
		smallHospital2Texture=AssetsHelper.ads.findRegion("HospitalEscape2",-1);
		smallDarkCaveTexture=AssetsHelper.ads.findRegion("CaveEscape",-1);
		smallToyStoreTexture=AssetsHelper.ads.findRegion("StoreEscape",-1);
		smallHospitalTexture=AssetsHelper.ads.findRegion("HospitalEscape",-1);
		smallChristmasTexture=AssetsHelper.ads.findRegion("ChristmasEscape",-1);
		smallHauntedHouseTexture=AssetsHelper.ads.findRegion("HauntedHouseSmall",-1);
		smallGrandOakTexture=AssetsHelper.ads.findRegion("GrandOakEscapeS",-1);
		smallGarageTexture=AssetsHelper.ads.findRegion("GarageEscape",-1);
		smallMysteryTexture=AssetsHelper.ads.findRegion("MysteryRoomsSmallAd",-1);
		MysteryBannerTexture=AssetsHelper.ads.findRegion("MysteryBanner",-1);

		Table1 = new Table();
		Table2 = new Table();
		// Any exception while opening a sound turns audio off for the whole session instead of
		// failing startup. Sounds opened before the failure stay open but are never played,
		// because every play call checks audioSupported.
		try{
			bgSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Loop_02.mp3"));
			buttonClickSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Click1.mp3"));
			uiClickSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Click2.mp3"));
			DoorOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/CupboardOpen.mp3"));
			BackSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Back.mp3"));
			inventorySound = Gdx.audio.newMusic(Gdx.files.internal("sounds/ObjectSelect.mp3"));
			inventorySelectSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/InventorySelection.mp3"));
			LockernumberChangeSound= Gdx.audio.newMusic(Gdx.files.internal("sounds/LockernumberChangeSound.mp3"));
					}catch(Exception e){
			audioSupported=false;
		}
		// Must come after the regions and sounds above, because initGame creates Image actors from
		// them.
		initGame();
			}
	/**
	 * Builds all game-wide UI and the room screens, reads the save and wires up the hint buttons.
	 * resetGame calls it again after clearing state, and each call makes new screens, tables and
	 * images instead of reusing the old ones.
	 */
	private void initGame(){
		// Both flags are cleared first so that a replay starts from false before the save checks
		// below can set them.
		redwireSet=false;
		LampSet=false;
		// setInventory and setObjects build the slot groups and item images before LoadSavedData
		// restores saved items through the screens' add methods.
		setInventory();
		setObjects();
		CreateInitAd();
		arrowArray=new Image[10];
		arrowPropertyArray=new int[][]{{3,100,100,0},{1,60,60,0},{0,100,100,1},{4,100,100,1},{0,100,80,2},{0,100,100,3},{1,100,100,4},{4,100,100,5}};
		// Seven separate Image actors, all built from the same region.
		CaveWayArray=new Image[7];
    for (int i = 0; i < 7; i++) {
    	CaveWayImage =new Image(CaveWayTexture);
    	CaveWayArray[i]=CaveWayImage;
    }
    
    inventoryObjArray=new Image[100];
    homeScreen = new HomeScreen	(this);   //Create home screen
    settingsScreen = new SettingsScreen	(this);   //Create setting screen
    helpScreen = new HelpScreen	(this);   //Create Help screen
    
    // screenArray order is screen1, screen2, screen3, screen6, screen7, screen8, screen9.
    // disposeGame uses the same indices in screenCreatedArray.
    screenArray=new Screen[7];
    screen1 = new Screen1	(this);
    screen2 = new Screen2	(this);
    screen3 = new Screen3	(this);
    screen6 = new Screen6	(this);
    screen7 = new Screen7	(this);
    screen8 = new Screen8	(this);
    screen9 = new Screen9	(this);
    screenArray[0]=screen1;
    screenArray[1]=screen2;
    screenArray[2]=screen3;
    screenArray[3]=screen6;
    screenArray[4]=screen7;
    screenArray[5]=screen8;
    screenArray[6]=screen9;
    
    resetScreenArray=new Screen[10];
		// The screens must already exist at this point, because ShowSavedInventories calls their
		// add methods.
		LoadSavedData();
		
	
		// CheckData is true only for an exact "true" status. A missing entry or a "false" status
		// leaves the flag false, which means the audio is on.
		if(!CheckData("musicSet","true"))musicSet=false;else musicSet=true;
		if(!CheckData("soundSet","true"))soundSet=false;else soundSet=true;
		
		
		// With an empty status, CheckData is true only for a matching entry whose status is
		// neither present nor used. The default save has no wire entry, so CheckData returns false
		// and redwireSet becomes true.
		if(!CheckData("wire",""))redwireSet=true;
		// The default save has no lock entry either, so LampSet stays false unless a lock entry
		// with status used exists.
		if(CheckData("lock","used"))LampSet=true;
		// A save marked GameEnd true is overwritten with the defaults, and firsTimePlay is set
		// again.
		if(CheckData("GameEnd","true")){firsTimePlay=true;
		createData();
		}
		
		Scene_01Image= new Image(Scene_01Texture);
		Scene_02Image= new Image(Scene_02Texture);
		Scene_03Image= new Image(WalkthroughTexture);
		ChestPressImage= new Image(ChestPressTexture);
		LatPullImage= new Image(LatPullTexture);
		StepperImage= new Image(StepperTexture);
		TredmillImage= new Image(TredmillTexture);
		VibratorImage= new Image(VibratorTexture);
		WaightLiftImage= new Image(WaightLiftTexture);
		RatingImage= new Image(RatingTexture);
		// Order must follow NameArray, because Hintslist adds HintArray[i] for the key at
		// NameArray[i]. Entries 2, 9 and 10 all hold the walkthrough image.
		HintArray= new Image[]{Scene_01Image,
				Scene_02Image,
				Scene_03Image,
				ChestPressImage,
				LatPullImage,
				StepperImage,
				TredmillImage,
				VibratorImage,
				WaightLiftImage,
				Scene_03Image,
				Scene_03Image,
				RatingImage};
		CreateHint();
		CreateRatingScreen();
		int i;
		// Centres each hint within the area left after 186 units of width and 68 units of height
		// are taken from the assumed screen size. Entry 6 is then moved down 10 units, and entries
		// 5 and 7 are moved down 14.
		for(i=0;i<HintArray.length;i++ ){
			HintArray[i].setPosition(	(AssetsHelper.assumedWidth -HintArray[i].getWidth()-AssetsHelper.convertWidth(186))/2,
					(AssetsHelper.assumedHeight-HintArray[i].getHeight()-AssetsHelper.convertHeight(68))/2);
			if(i==6){
				HintArray[i].setPosition(HintArray[i].getX(), HintArray[i].getY()-AssetsHelper.convertHeight(10));
			}
			if(i==5||i==7){
				HintArray[i].setPosition(HintArray[i].getX(), HintArray[i].getY()-AssetsHelper.convertHeight(14));
			}
			}
		HintsBtnImage=new Image(HintsBtnTexture);
		HintsBtnImage.setPosition(AssetsHelper.convertWidth(350), AssetsHelper.convertHeight(281));
		// Like most listeners here, it returns false, so it gets no touchUp and all its work
		// happens on touch down.
		HintsBtnImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
					playSound(buttonClickSound);
					HintHndlr();
					 Hintslist();
					 // A full-screen ad follows each opening of the hint panel unless ads were
					 // bought off.
					 ShowFullScreenAdHndlr();
	            return false;
	        }
		});
		// Tapping the walkthrough image asks the platform for the video ad at Videoindx, which is
		// 2, 9 or 10 depending on the key that Hintslist matched.
		Scene_03Image.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
					playSound(buttonClickSound);
					 myRequestHandler.showVideoAd(Videoindx);;
	           
	            return false;
	        }
		});
		// Opens the game's store page, then closes the hint panel.
		RatingImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
					 Gdx.net.openURI("market://details?id=com.ixmerio.GymEscapeGame&hl=en");
					 HintRemoveHndlr();
					 return false;
					 }
			
		});
		
		
	}
	/**
	 * Builds a strip of twelve promo icons spaced 60 units apart inside initAdGroup. The group
	 * starts 243 units to the left, fades in and slides to 0. A leftward swipe slides it back out
	 * and a rightward swipe slides it in, while a touch that moves no more than convertWidth(10)
	 * opens the store page of the touched icon.
	 */
	private void CreateInitAd(){
		initAdTable=new Table();
		MysteryBannerImage=new Image(MysteryBannerTexture);
		MysteryBannerImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		smallAdImage=new Image(smallAdTexture);
		smallAdImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		initAdTable.addActor(smallAdImage);
		smallAdImage.setTouchable(null);
		
		initAdGroup=new Group();
		initAdGroup.setPosition(AssetsHelper.convertWidth(-243),AssetsHelper.convertHeight(0));
		initAdTable.addActor(initAdGroup);
		
		smallMysteryImage=new Image(smallMysteryTexture);
		smallMysteryImage.setPosition(AssetsHelper.convertWidth(5),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallMysteryImage);
		smallGrandOakImage=new Image(smallGrandOakTexture);
		smallGrandOakImage.setPosition(AssetsHelper.convertWidth(65),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallGrandOakImage);
		smallHauntedHouseImage=new Image(smallHauntedHouseTexture);
		smallHauntedHouseImage.setPosition(AssetsHelper.convertWidth(125),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallHauntedHouseImage);
		smallFireHouseImage=new Image(smallFireHouseTexture);
		smallFireHouseImage.setPosition(AssetsHelper.convertWidth(185),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallFireHouseImage);
		smallHospital2Image=new Image(smallHospital2Texture);
		smallHospital2Image.setPosition(AssetsHelper.convertWidth(245),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallHospital2Image);
		smallBankImage=new Image(smallBankTexture);
		smallBankImage.setPosition(AssetsHelper.convertWidth(305),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallBankImage);
		smallGarageImage=new Image(smallGarageTexture);
		smallGarageImage.setPosition(AssetsHelper.convertWidth(365),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallGarageImage);
		smallLibraryImage=new Image(smallLibraryTexture);
		smallLibraryImage.setPosition(AssetsHelper.convertWidth(425),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallLibraryImage);
		smallChristmasImage=new Image(smallChristmasTexture);
		smallChristmasImage.setPosition(AssetsHelper.convertWidth(485),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallChristmasImage);
		smallDarkCaveImage=new Image(smallDarkCaveTexture);
		smallDarkCaveImage.setPosition(AssetsHelper.convertWidth(545),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallDarkCaveImage);
		smallToyStoreImage=new Image(smallToyStoreTexture);
		smallToyStoreImage.setPosition(AssetsHelper.convertWidth(605),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallToyStoreImage);
		smallHospitalImage=new Image(smallHospitalTexture);
		smallHospitalImage.setPosition(AssetsHelper.convertWidth(665),AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallHospitalImage);
		
		
		// This order, not the layout order above, is the one that lines up with ourAdLinkArr.
		initAdImageArr=new Image[]{smallMysteryImage,
				smallGrandOakImage,
				smallHauntedHouseImage,
				smallHospital2Image,
				smallLibraryImage,
				smallFireHouseImage,
				smallBankImage,
				smallGarageImage,
				smallChristmasImage,
				smallDarkCaveImage,
				smallToyStoreImage,
				smallHospitalImage};
		
		for ( int i = 0; i < initAdImageArr.length; i++ ){
			initAdImageArr[i].addListener(new InputListener() {
			        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
							// scene2d delivers a touch to the icon before its parent group, so
							// smallAdindx is already set by the time the group's touchUp reads it.
							smallAdindx = Arrays.asList(initAdImageArr).indexOf(e.getListenerActor());
			            return false;
			        }
				});
		}
		initAdGroup.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        		smladx=x;
	            // Returning true makes the group receive the matching touchUp, where swipe or tap
	            // is decided.
	            return true;
	        }
	        public void touchUp(InputEvent e, float x, float y, int point, int button) {
	        	// Compares the drag distance with convertWidth(10). A longer drag is a swipe whose
	        	// direction picks -243 or 0; a shorter one counts as a tap.
	        	if(Math.abs(smladx-x)>AssetsHelper.convertWidth(10)){
		        	if(smladx>x)initAdGroup.addAction(Actions.moveTo(AssetsHelper.convertWidth(-243),AssetsHelper.convertHeight(0)
							,0.8f,Interpolation.swingOut));
					else initAdGroup.addAction(Actions.moveTo(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0)
							,0.8f,Interpolation.swingOut));
	        	}else{
	        		System.out.println("smallAdindx " + smallAdindx);
	        		Gdx.net.openURI("market://details?id=com.ixmerio."+ourAdLinkArr[smallAdindx]+"&hl=en");
	        	}
	        }
		});
		
		// The slide-in starts as soon as the strip is built, whether or not initAdTable is on a
		// stage yet.
		initAdGroup.addAction(Actions.sequence(
				Actions.fadeIn(0.7f),
				Actions.moveTo(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0)
						,0.7f,Interpolation.linear)
				));
		
		MysteryBannerImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	Gdx.net.openURI("market://details?id=com.ixmerio.EscapeGameMysteryRoomsEscapeFree&hl=en");
	            return false;
	        }
		});
	}
	/**
	 * Reads inventory.json from local storage. If the file exists, the player counts as returning
	 * and the saved items are rebuilt into the inventory. If it is missing, defaults are written.
	 * Any exception, such as an unreadable file, is printed and the defaults are written too.
	 */
	private void LoadSavedData(){
		 try{
		      FileHandle fileHandle = Gdx.files.local("inventory.json");
		      if (fileHandle.exists()) {
		          firsTimePlay=false;
		          String fileContent = fileHandle.readString();
		          // inventoryitems is a raw ArrayList, so Json must be told its element type or it
		          // would build generic maps instead of InventoryItems.
		          json = new Json();
		          json.setElementType(Config.class, "inventoryitems", InventoryItems.class);
		          data=json.fromJson(Config.class, fileContent); 
		          for (Object e : data.inventoryitems) {
		        	  InventoryItems p = (InventoryItems) e;
		        	  if(p.type.equals("present"))
		        		  firsTimePlay=false;
		          		  }
		          // Rebuilds the inventory from the entries just parsed into data.
		          ShowSavedInventories();
		      }else createData();
		    } catch(Exception ex) {
		    	ex.printStackTrace();
		    	createData();
		    }
	}
	/**
	 * For each entry in save-list order, calls the owning screen's add method with null when the
	 * status is present. Entries with any other status, such as used, are not restored, so the
	 * inventory order follows the order createData wrote the types.
	 */
	private void ShowSavedInventories(){
		for (Object e : data.inventoryitems) {
      	  InventoryItems p = (InventoryItems) e;
    	  if(p.type.equals("weightsImage")&&p.status.equals("present")){screen1.addweightsImage(null);}
      	  if(p.type.equals("scene1KeyImage")&&p.status.equals("present")){screen1.addscene1KeyImage(null);}
      	  if(p.type.equals("scene3DoorKeyImage")&&p.status.equals("present")){screen2.addscene3DoorKeyImage(null);}
      	  if(p.type.equals("scene3KeyImage")&&p.status.equals("present")){screen3.addscene3KeyImage(null);}
      	  if(p.type.equals("scene3ClothImage")&&p.status.equals("present")){screen3.addscene3ClothImage(null);}
      	  if(p.type.equals("scene6DoorKeyImage")&&p.status.equals("present")){screen3.addscene6DoorKeyImage(null);}
      	 
      	  if(p.type.equals("KeyStoreRoomImage")&&p.status.equals("present")){screen6.addKeyStoreRoomImage(null);}
      	  if(p.type.equals("AerobicsRoomKeyImage")&&p.status.equals("present")){screen6.addAerobicsRoomKeyImage(null);}
      	  if(p.type.equals("WaightsliftInventoryImage")&&p.status.equals("present")){screen6.addWaightsliftInventoryImage(null);}
      	  if(p.type.equals("NoteInventoryImage")&&p.status.equals("present")){screen6.addNoteInventoryImage(null);}
      	  
      	if(p.type.equals("InvtryExcercise1Image")&&p.status.equals("present")){screen7.addInvtryExcercise1Image(null);}
      	if(p.type.equals("InvtryExcercise2Image")&&p.status.equals("present")){screen7.addInvtryExcercise2Image(null);}
      	if(p.type.equals("InvtryExcercise4Image")&&p.status.equals("present")){screen7.addInvtryExcercise4Image(null);}
      	if(p.type.equals("InvtryExcercise6Image")&&p.status.equals("present")){screen7.addInvtryExcercise6Image(null);}
      	if(p.type.equals("InvtryExcercise9Image")&&p.status.equals("present")){screen7.addInvtryExcercise9Image(null);}
      	  if(p.type.equals("Invscene7BoxKeyImage")&&p.status.equals("present")){screen7.addScene7BoxKeyImage(null);}
      	  if(p.type.equals("InvJumpingBallImage")&&p.status.equals("present")){screen7.addInvJumpingBallImage(null);}
      	  if(p.type.equals("InvSpringImage")&&p.status.equals("present")){screen7.addInvSpringImage(null);}
      	  if(p.type.equals("PoleInventoryImage")&&p.status.equals("present")){screen7.addPoleInventoryImage(null);}
      	  
      	 if(p.type.equals("HammerImage")&&p.status.equals("present")){screen8.addHammerImage(null);}
          
      }

	}
	/**
	 * Replaces data with the default save and overwrites inventory.json. Every puzzle and item
	 * entry starts with an empty status, which CheckData(type, "") reads as not yet found, and
	 * soundSet and musicSet start as false, which means audio on.
	 */
	private void createData(){
		data=new Config();
		data.inventoryitems=new ArrayList();
		data.name="Inventory items";
		
		InventoryItems item = new InventoryItems();
		item.type="presentScreen";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="tumbPress";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="screen1Locker";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="scene1KeyImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="weightsImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="scene3DoorKeyImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="screen2Locker";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="screen3Locker";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="scene3KeyImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="scene3ClothImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="scene6DoorKeyImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="ThreadMillComplete";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="stepperComplete";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="chestActivityComplete";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="pullerActivityComplete";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="weightActivityComplete";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="vibrationActivityComplete";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="KeyStoreRoomImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="AerobicsRoomKeyImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="storeBoxOpenClick";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="WaightsliftInventoryImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="HammerImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="NoteInventoryImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="MusicTable3Numused";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="MusicTable4Numused";
		item.status="";
		data.inventoryitems.add(item);
		
		
		item = new InventoryItems();
		item.type="InvtryExcercise1Image";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="InvtryExcercise2Image";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="InvtryExcercise4Image";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="InvtryExcercise6Image";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="InvtryExcercise9Image";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="Invscene7BoxKeyImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="InvJumpingBallImage";
		item.status="";
		data.inventoryitems.add(item);
		
		
		item = new InventoryItems();
		item.type="InvSpringImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="PoleInventoryImage";
		item.status="";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="screen7Locker";
		item.status="";
		data.inventoryitems.add(item);
		
		item = new InventoryItems();
		item.type="soundSet";
		item.status="false";
		data.inventoryitems.add(item);
		item = new InventoryItems();
		item.type="musicSet";
		item.status="false";
		data.inventoryitems.add(item);

		      //writing data to json saved data
		      FileHandle fileHandle = Gdx.files.local("inventory.json");
		      // A new Json is assigned to the static field here, so SaveData can serialise even
		      // when no save file existed at startup.
		      json = new Json();
	          String fileContent= json.toJson(data);
		      // Append is false, so the whole file is replaced rather than extended.
		      fileHandle.writeString(fileContent, false);
		    
	}
	/**
	 * Has two modes. With stats "", it reports whether the first entry of that type is still
	 * unfound: false for present or used, true for anything else. With any other stats, it reports
	 * whether an entry of that type has exactly that status. For example, if the status is
	 * present, ("t","") gives false and ("t","present") gives true. A type with no entry gives
	 * false in both modes.
	 */
	public boolean CheckData(String typ,String stats){
		 for (Object e : data.inventoryitems) {
       	  InventoryItems p = (InventoryItems) e;
       	  if(p.type.equals(typ))
       		  {
       		  // The empty-status test uses ==, so callers must pass the literal "" for this mode
       		  // to be chosen.
       		  if(stats==""){if(p.status.equals("present")||p.status.equals("used"))return false;else
       			return true;}else
			if(p.status.equals(stats))return true;
       		  }
       		  }
		return false;
	}
	/**
	 * Returns the status of the first matching entry, or "Screen1" when the type has no entry.
	 */
	public String CheckStautsData(String typ){
		 for (Object e : data.inventoryitems) {
      	  InventoryItems p = (InventoryItems) e;
      	  if(p.type.equals(typ))
      		  {
      		 return p.status;
      		  }
      		  }
		return "Screen1";
	}
	
	/**
	 * Sets the status on every entry of that type and rewrites the whole file. A type with no
	 * entry adds nothing, but the file is still rewritten. It uses the static json, so
	 * LoadSavedData or createData must have run first.
	 */
	public void SaveData(String typ,String status){
		for (Object e : data.inventoryitems) {
    	  InventoryItems p = (InventoryItems) e;
    	  if(p.type.equals(typ))
    		  { p.status=status;
    		  	firsTimePlay=false;
    		  	
    		  }
    		  }
		 FileHandle fileHandle = Gdx.files.local("inventory.json");
	      String fileContent = json.toJson(data);
	      fileHandle.writeString(fileContent, false);
	}	
/**
 * Only switches to nextscrn; the image argument plays no part.
 */
public void changeScreen(Screen nextscrn,Image CaveWayimage){
		setScreen(nextscrn);
		}

	public void showScreen(Image Cavewayimage){
			Cavewayimage.setVisible(false);
			}

	/**
	 * Adds the image to the current room's stage. For a room not listed here, such as
	 * SettingsScreen, the image is not added anywhere.
	 */
	public void showImage(Image image) {
		if(curRoom=="HomeScreen")homeScreen.ui.addActor(image);
		else if(curRoom=="Screen1")screen1.ui.addActor(image);
		else if(curRoom=="Screen2")screen2.ui.addActor(image);
		else if(curRoom=="Screen3")screen3.ui.addActor(image);
		else if(curRoom=="Screen8")screen8.ui.addActor(image);
		else if(curRoom=="Screen9")screen9.ui.addActor(image);
		else if(curRoom=="Screen6")screen6.ui.addActor(image);
		else if(curRoom=="Screen7")screen7.ui.addActor(image);
	}

	/**
	 * Mirror of showImage. It must run while curRoom still names the room the image was added to.
	 */
	public void removeImage(Image image) {
		if(curRoom=="HomeScreen")homeScreen.ui.getRoot().removeActor(image);
		else if(curRoom=="Screen1")screen1.ui.getRoot().removeActor(image);
		else if(curRoom=="Screen2")screen2.ui.getRoot().removeActor(image);
		else if(curRoom=="Screen3")screen3.ui.getRoot().removeActor(image);
		else if(curRoom=="Screen8")screen8.ui.getRoot().removeActor(image);
		else if(curRoom=="Screen9")screen9.ui.getRoot().removeActor(image);
		else if(curRoom=="Screen6")screen6.ui.getRoot().removeActor(image);
		else if(curRoom=="Screen7")screen7.ui.getRoot().removeActor(image);
	}

	/**
	 * Call after changing roomIndex so the arrows match the new room.
	 */
	public void showHideArrows() {
		if(roomIndex==0)ArrowLeftImage.setVisible(false);
		else ArrowLeftImage.setVisible(true);
		if(roomIndex==4)ArrowRightImage.setVisible(false);
		else ArrowRightImage.setVisible(true);
	}


	/**
	 * Builds the inventory column at x 417: a background, the slot container that scrolls, and a
	 * settings button 35 units to its left near the top. It then creates the first five slot
	 * groups.
	 */
	private void setInventory(){
		inventoryTable=new Table();
		inventoryTable.setPosition(AssetsHelper.convertWidth(417), AssetsHelper.convertHeight(0));
		inventoryboxContainer=new Table();
		inventoryBgImage=new Image(inventoryBgTexture);
		
		inventoryTable.addActor(inventoryBgImage);
		inventoryTable.addActor(inventoryboxContainer);
		// The settings button belongs to the inventory table, so it appears wherever the inventory
		// is shown.
		SettingsImage=new Image(SettingsTexture);
		SettingsImage.setPosition(AssetsHelper.convertWidth(-35),AssetsHelper.convertHeight(280));
		inventoryTable.addActor(SettingsImage);
		SettingsImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e,final float x,final float y,final int point, final int button) {
	        	playSound(buttonClickSound);
	        	settingHandler();
	            return true;
	        }
		});

		// The highlight and offset arrays have 24 rows, so slot indices must stay below 24 even
		// though group has room for 40.
		inventoryboxArray=new Image[24][2];
		inventoryPosArr= new int[24][2];
		inventoryTableArr=new Table[10];
		inventoryTable.setZIndex(30);
		addInvBoxes(5);
	}
	/**
	 * Scrolls one step back so that group[inventoryMoveIndex] becomes the top visible slot. That
	 * group is shown first, the container moves to inventoryMoveIndex*47 over 0.7 s, and when the
	 * move ends the group that dropped off the bottom, inventoryMoveIndex+5, is hidden.
	 */
	private void movePrevInventory(){
		inventoryMove=true;
		Action CompleteAction=new Action() {
			public boolean act(float delta) {
				group[inventoryMoveIndex+5].setVisible(false);
				ChkInventoryMoveComplt();
				 return true;
			}
		};
		group[inventoryMoveIndex].setVisible(true);
		inventoryboxContainer.addAction(Actions.sequence(
			Actions.parallel(
			Actions.moveTo(inventoryboxContainer.getX(), inventoryMoveIndex*AssetsHelper.convertHeight(47),0.7f,Interpolation.linear)
			),CompleteAction
		));
	}
	/**
	 * Runs after each scroll step and starts another step until inventoryMoveIndex equals
	 * inventoryTableCurrIndex. For example, if the window jumped from 0 to 2, one step moves to 1,
	 * its completion moves to 2, and the next check stops. Callers that see inventoryMove true
	 * only change inventoryTableCurrIndex and leave the stepping to this chain.
	 */
	private void ChkInventoryMoveComplt(){
		inventoryMove=false;
		if(inventoryMoveIndex>inventoryTableCurrIndex){
			inventoryMoveIndex--;
			movePrevInventory();
		}if(inventoryMoveIndex<inventoryTableCurrIndex){
			inventoryMoveIndex++;
			moveNextInventory();
		}
	}
	/**
	 * Forward step. The group entering at the bottom, inventoryMoveIndex+4, is shown before the
	 * move, and the one that left the top, inventoryMoveIndex-1, is hidden after it. For example,
	 * with inventoryMoveIndex 1 the container moves to 47 units, group 5 appears and group 0 is
	 * hidden.
	 */
	private void moveNextInventory(){
		inventoryMove=true;
		Action CompleteAction=new Action() {
			public boolean act(float delta) {
				cm=cm+1;
				group[inventoryMoveIndex-1].setVisible(false);
				ChkInventoryMoveComplt();
				 return true;
			}
		};
		group[inventoryMoveIndex+4].setVisible(true);
		inventoryboxContainer.addAction(
				Actions.sequence(
				Actions.parallel(
				Actions.moveTo(inventoryboxContainer.getX(),inventoryMoveIndex*AssetsHelper.convertHeight(47),0.7f,Interpolation.linear)
				),CompleteAction 
				));
		group[5].setVisible(true);
	}
	/**
	 * Hides every filled slot outside the window from inventoryTableCurrIndex to
	 * inventoryTableCurrIndex+4.
	 */
	private void hideInventoryTableGrps(){
		System.out.print(inventoryboxIndex+"  inventoryTableCurrIndex  "+inventoryTableCurrIndex);
		for(int i=0;i<inventoryboxIndex;i++){
			if(i<inventoryTableCurrIndex||i>inventoryTableCurrIndex+4){
				group[i].setVisible(false);
			}
		}
	}
/**********************************OBJECTS**************************************************************/	
	private void setObjects(){
		// Creates the fourteen istar images, one Image per collectable item, and the thank-you
		// popup. Each is created once per initGame and reused every time it is shown.
		istar1Image= new Image(S0001Texture);
		istar2Image= new Image(S0002Texture);
		istar3Image= new Image(S0003Texture);
		istar4Image= new Image(S0004Texture);
		istar5Image= new Image(S0005Texture);
		istar6Image= new Image(S0006Texture);
		istar7Image= new Image(S0007Texture);
		istar8Image= new Image(S0008Texture);
		istar9Image= new Image(S0009Texture);
		istar10Image= new Image(S0010Texture);
		istar11Image= new Image(S0011Texture);
		istar12Image= new Image(S0012Texture);
		istar13Image= new Image(S0013Texture);
		istar14Image= new Image(S0014Texture);
		// showistarAnimation walks this array in order as istarindex rises, and addToInventory
		// resets istarindex to 0.
		istarArray= new Image[]{
				istar1Image,
				istar2Image,
				istar3Image,
				istar4Image,
				istar5Image,
				istar6Image,
				istar7Image,
				istar8Image,
				istar9Image,
				istar10Image,
				istar11Image,
				istar12Image,
				istar13Image,
				istar14Image
		};
		weightsImage=new Image(weightsTexture);
		scene3DoorKeyImage=new Image(scene2keyTexture);
		scene3KeyImage=new Image(scene3akeyTexture);
		scene1KeyImage=new Image(scene1keyTexture);
		scene3ClothImage=new Image(clothTexture);
		scene6DoorKeyImage=new Image(scene3bkeyTexture);
		KeyStoreRoomImage=new Image(scene6akeyTexture);
		HammerImage=new Image(HammerTexture);
		AerobicsRoomKeyImage=new Image(scene6bkeyTexture);
		WaightsliftInventoryImage=new Image(WaightsliftInventoryTexture);
		NoteInventoryImage=new Image(NoteInventoryTexture);
		
		
		
		InvtryExcercise1Image=new Image(InvtryExcercise1Texture);
		InvtryExcercise2Image=new Image(InvtryExcercise2Texture);
		InvtryExcercise4Image=new Image(InvtryExcercise4Texture);
		InvtryExcercise6Image=new Image(InvtryExcercise6Texture);
		InvtryExcercise9Image=new Image(InvtryExcercise9Texture);
		InvJumpingBallImage=new Image(InvJumpingBallTexture);
		InvSpringImage=new Image(TampolineInventoryTexture);
		PoleInventoryImage=new Image(PoleInventoryTexture);
		Invscene7BoxKeyImage=new Image(scene7keyTexture);
		
		
		// The thank-you popup is built once here, and addThanksPurchase attaches it to the current
		// room.
		ThanxTable=new Group();
		ThanksPurchasePopupImage=new Image(ThanksPurchasePopupTexture);
		ThanxTable.addActor(ThanksPurchasePopupImage);
		ThanksPurchasePlayImage=new Image(ThanksPurchasePlayTexture);
		ThanksPurchasePlayImage.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(100));
		ThanxTable.addActor(ThanksPurchasePlayImage);
		ThanksPurchasePlayImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	            removeThanksPurchase();
	            return false;
	        }
		});
	}
	public Actor inventoryObjArray[];
	public int inventoryPosArr[][];
	private Image currInvImg;
	/**
	 * Puts inventoryObj into the next free slot at the offset (inventoryx, inventoryy). When img
	 * is given, it is the image picked up in the scene: it fades out over 0.5 s, and only then is
	 * it removed from the room and the inventory revealed. When img is null, the item appears at
	 * once.
	 */
	public void addToInventory(Image img,Actor inventoryObj,float inventoryx,float inventoryy){
		
		if(img!=null){
			playSound(inventorySound);
			currInvImg=img;
			// Stops further taps on the picked-up image while it fades out.
			currInvImg.setTouchable(null);
			Action CompleteAction=new Action() {
				public boolean act(float delta) {
			    	// getActor returns img here, because img is the actor this action was added
			    	// to.
			    	removeInvClickFromDisp((Image)getActor());
					// Reveals every slot item, including the one added below, which stays hidden
					// until the fade has finished.
					for(int i=0;i<inventoryboxIndex;i++){
						inventoryObjArray[i].setVisible(true);
					}
					System.out.println("Ad inventoryboxIndex: " + inventoryboxIndex + " inventoryTableIndex " +inventoryTableIndex +
							" inventoryTableCurrIndex " + inventoryTableCurrIndex);
					// If the newest item lies below the window, the window jumps so that it
					// becomes the last visible slot. For example, with six items the window starts
					// at slot 1 and shows slots 1 to 5. A scroll that is already running picks up
					// the new target in ChkInventoryMoveComplt.
					if(inventoryboxIndex>5&&inventoryTableCurrIndex+4<inventoryboxIndex){
						 inventoryTableCurrIndex=inventoryboxIndex-5;
						 if(!inventoryMove){
							 inventoryMoveIndex++;
							 moveNextInventory();
						 }
					}
				 return true;
				}
			};
			
				// Raises the picked-up image above its siblings for the fade.
				img.setZIndex(30);
				img.addAction( Actions.sequence(
						Actions.parallel( Actions.fadeOut(0.5f) ), CompleteAction));
						
		
			
		}

		// Restarts the istar sequence for the next pick-up.
		istarindex=0;istarVar=0;
		// Groups 0 to 4 come from setInventory, so from the sixth item on, one more group is
		// created for each item added.
		if(inventoryboxIndex>4){
			addInvBoxes(1);
		}
		
		// The highlight images are never moved inside their groups and stay at 0,0, so the item
		// lands at the given offset inside group[inventoryboxIndex].
		inventoryObj.setPosition(inventoryboxArray[inventoryboxIndex%5][0].getX()+inventoryx,
				 inventoryboxArray[inventoryboxIndex%5][0].getY()+inventoryy);
		group[inventoryboxIndex].addActor(inventoryObj);
		inventoryObjArray[inventoryboxIndex]=inventoryObj;
		// The offsets are stored as ints so removeFromInventory can carry them when items shift.
		// An offset of 12.7 is stored as 12.
		inventoryPosArr[inventoryboxIndex][0]=(int)inventoryx;
		inventoryPosArr[inventoryboxIndex][1]=(int)inventoryy;
		inventoryboxIndex++;
		
		if(img!=null){
			inventoryObj.setVisible(false);
		}else
			if(inventoryboxIndex>5&&inventoryTableCurrIndex+4<inventoryboxIndex){
				 inventoryTableCurrIndex++;
				 if(!inventoryMove){
					 inventoryMoveIndex++;
					 moveNextInventory();
				 }
		}
	}
	/**
	 * Leaves the scene unchanged for HomeScreen and any other room not listed here.
	 */
	public void removeInvClickFromDisp(Image rmimg){
	if(curRoom=="Screen1"){screen1.mainTable.removeActor(rmimg);}
    else if(curRoom=="Screen2"){screen2.mainTable.removeActor(rmimg);}
    else if(curRoom=="Screen3"){screen3.mainTable.removeActor(rmimg);}
    else if(curRoom=="Screen8"){screen8.mainTable.removeActor(rmimg);}
    else if(curRoom=="Screen9"){screen9.mainTable.removeActor(rmimg);}
    else if(curRoom=="Screen6"){screen6.mainTable.removeActor(rmimg);}
    else if(curRoom=="Screen7"){screen7.mainTable.removeActor(rmimg);}
	}
	/**
	 * One group per inventory slot inside the scrolling container; the index is the slot number.
	 */
	private Group []group=new Group[40];
	public Group istarGroup;
	public Image scene1KeyImage;
	private Image inventoryBgImage;
	private TextureRegion inventoryBgTexture;
	private  Image inventorybox2Image;
	private TextureRegion inventorybox2Texture;
	/**
	 * Both columns of a row refer to the same highlight image, made in addInvBoxes.
	 */
	public Image inventoryboxArray[][];
	/**
	 * Adds tot slot groups starting at inventoryTableIndex, each holding a selection highlight
	 * that starts hidden. Slots past the five-slot window start hidden too, and stack below the
	 * fifth one, a scroll step (47) apart.
	 */
	public void addInvBoxes(int tot){
		// Y positions of the first five slots, from top to bottom, before conversion. For example,
		// slot 6 gets 30.5 - 2*47 = -63.5, two scroll steps below slot 4.
		float arr[]={
				 235.4f,
				 184.1f,
				 132.2f,
				 81.7f,
				 30.5f
		};
		for(int i=0;i<tot;i++){
			group[inventoryTableIndex]=new Group();
			System.out.println("Y value    "+(tot-inventoryTableIndex)*AssetsHelper.convertHeight(52)+AssetsHelper.convertHeight(-10));
			group[inventoryTableIndex].setPosition(AssetsHelper.convertWidth(7),
					 AssetsHelper.convertHeight(inventoryTableIndex<5?arr[inventoryTableIndex]:arr[4]-(inventoryTableIndex-4)*47));
			inventoryboxContainer.addActor(group[inventoryTableIndex]);
			inventorybox2Image = new Image(inventorybox2Texture);
			group[inventoryTableIndex].addActor(inventorybox2Image);
			inventoryboxArray[inventoryTableIndex][1]=inventorybox2Image;
			inventoryboxArray[inventoryTableIndex][0]=inventorybox2Image;
			// A new slot below the window starts hidden, and a later scroll step shows it.
			if(inventoryTableCurrIndex+4<inventoryTableIndex)
				group[inventoryTableIndex].setVisible(false);
			inventorybox2Image.setVisible(false);
			inventoryTableIndex++;
		}
	}
	
	public Image weightsImage;
	public Image scene3ClothImage;
	public Image HammerImage;
	public Image scene3KeyImage;
	public Image scene3DoorKeyImage;
	public Image scene6DoorKeyImage;
	public Image KeyStoreRoomImage;
	public Image AerobicsRoomKeyImage;
	private Group ThanxTable;
	public Image ThanksPurchasePopupImage;
	public Image ThanksPurchasePlayImage;
	/**
	 * Shows the current istarArray image in table. removeistarAnimation removes it and advances the
	 * index, which must stay below 14.
	 */
	public void showistarAnimation(float xvals,float yvals,Table table) {
		// The caller must keep istarindex below 14, the length of istarArray.
		istarArray[istarindex].setPosition(xvals, yvals);
		istarTable=table;
		istarTable.addActor(istarArray[istarindex]);
	}

	public void removeistarAnimation() {
istarTable.removeActor(istarArray[istarindex]);
istarindex++;
	}

	public Image WaightsliftInventoryImage;
	public Image NoteInventoryImage;
	private Table istarTable;
	public Image InvtryExcercise1Image;
	public Image InvtryExcercise2Image;
	public Image InvtryExcercise4Image;
	public Image InvtryExcercise6Image;
	public Image InvtryExcercise9Image;
	public Image InvJumpingBallImage;
	public Image InvSpringImage;
	public Image PoleInventoryImage;
	public Image Invscene7BoxKeyImage;
	public Boolean NoteInventoryView=false;
	public Image inventorySelectObj1;
	public Image inventorySelectObj2;
	public Image inventorySelectObj3;
	public Image inventorySelectObj4;
	/**
	 * Keeps up to three selections, one for each inventoryindx from 1 to 3. Selecting the item
	 * already held by that index clears it and returns, so a second tap toggles it off. Otherwise
	 * the old item of that index loses its highlight and the new item gets it. Any other index
	 * only plays the sound and runs the note check.
	 */
	public void selectInventory(Image inventoryObj,int inventoryindx){
		playSound(inventorySelectSound);
		// The first selection of the note turns on screen6's digit display. resetGame clears
		// NoteInventoryView, so after a replay the display is turned on again.
		if(inventoryObj==NoteInventoryImage&&!NoteInventoryView){NoteInventoryView=true;screen6.adddigit3DisplayHandler();}else{}
			Image tempImg = null;
			if(curRoom=="Screen1"||curRoom=="Screen2"||curRoom=="Screen3"||curRoom=="Screen4"||curRoom=="Screen5"||curRoom=="Screen6")
			{
				
			}
			else if(curRoom=="Screen7")
			{
				
			}
			if(inventoryindx==1){tempImg=inventorySelectObj1;}
		    else if (inventoryindx==2){tempImg=inventorySelectObj2;}
		    else if (inventoryindx==3){tempImg=inventorySelectObj3;}		     	
		    // Toggle case: the same object is already selected under this index.
		    if(tempImg==inventoryObj)
			    {	
			    	for(int i=0;i<inventoryboxIndex+1;i++) {
			    		if(inventoryObjArray[i]==tempImg){inventoryboxArray[i][0].setVisible(true);inventoryboxArray[i][1].setVisible(false);}
	     			}
			    	if(inventoryindx==1){inventorySelectObj1=null;}
		    		else if (inventoryindx==2){inventorySelectObj2=null;}
		    		else if (inventoryindx==3){inventorySelectObj3=null;}
		    		return;	     
		    	}
		    // A different object was selected under this index, so its highlight is cleared before
		    // the new one is set.
		    if(tempImg!=null)
		    {
			    for(int i=0;i<inventoryboxIndex+1;i++) {
			    	if(inventoryObjArray[i]==tempImg){inventoryboxArray[i][0].setVisible(true);inventoryboxArray[i][1].setVisible(false);}
	     		}
			if(inventoryindx==1){inventorySelectObj1=null;}
			else if(inventoryindx==2){inventorySelectObj2=null;}
			else if(inventoryindx==3){inventorySelectObj3=null;}
		    }
	     	if(inventoryindx==1){ 		
	     	inventorySelectObj1=inventoryObj;
	     	for(int i=0;i<inventoryboxIndex+1;i++) {
	     	if(inventoryObjArray[i]==inventorySelectObj1){inventoryboxArray[i][0].setVisible(false);inventoryboxArray[i][1].setVisible(true);}
	     	}	     	
	     	}	     
	     else if(inventoryindx==2){
	     	inventorySelectObj2=inventoryObj;
	     	for(int i=0;i<inventoryboxIndex+1;i++) {
	     	if(inventoryObjArray[i]==inventorySelectObj2){inventoryboxArray[i][0].setVisible(false);inventoryboxArray[i][1].setVisible(true);}
	     	}
	     }	     
	     else if(inventoryindx==3){
	     	inventorySelectObj3=inventoryObj;
	     	for(int i=0;i<inventoryboxIndex+1;i++) {
	     	if(inventoryObjArray[i]==inventorySelectObj3){inventoryboxArray[i][0].setVisible(false);inventoryboxArray[i][1].setVisible(true);}
	     	}
	     }    
	}
	/**
	 * Removes one item and closes the gap: each later item moves into the group before it, along
	 * with its stored offset, and the item count drops by one. For example, with items A, B and C
	 * in slots 0 to 2, removing B leaves A in place, moves C into group 1 with slot 2's offset,
	 * and sets inventoryboxIndex to 2. The item is first cleared from whichever selection held it.
	 */
	public void removeFromInventory(Image inventoryObj){
		if(inventoryObj==inventorySelectObj1){inventorySelectObj1=null;}
	    else if(inventoryObj==inventorySelectObj2){inventorySelectObj2=null;}
	    else if(inventoryObj==inventorySelectObj3){inventorySelectObj3=null;}
	    int tmpindx=0;
	    int removeindx=0;
	    for(int i=0;i<inventoryboxIndex;i++) {
	      	// When the object appears more than once, the last match is the one removed.
	      	if(inventoryObjArray[i]==inventoryObj){ removeindx=i;  }
	    }
	    group[removeindx].removeActor(inventoryObj);
	    Actor tempArray[]=new Actor[100];
	     System.out.println("removeindx: "+removeindx);
	    for(int i=0;i<inventoryboxIndex;i++) {
	    	if(inventoryObjArray[i]==inventoryObj){
	            System.out.println("setVisible: "+i);
	            inventoryboxArray[i][0].setVisible(true);inventoryboxArray[i][1].setVisible(false);
	    		
	    	}else{
	      		tempArray[tmpindx]=inventoryObjArray[i];
	      		
	      		if(i>removeindx){
	      			group[i].removeActor(inventoryObjArray[i]);
                    group[i-1].addActor(inventoryObjArray[i]);
                    
                    // Highlights do not move with their items, so a moved item's old highlight is
                    // cleared.
                    if(inventoryboxArray[i][1].isVisible()){
                        inventoryboxArray[i][0].setVisible(true);inventoryboxArray[i][1].setVisible(false);
                    }
                  // Reapplies the stored offset inside the new group; setX and setY are relative
                  // to that group.
                  tempArray[tmpindx].setX(inventoryPosArr[i][0]);
                  tempArray[tmpindx].setY(inventoryPosArr[i][1]);
                  inventoryPosArr[i-1][0]=inventoryPosArr[i][0];
                  inventoryPosArr[i-1][1]=inventoryPosArr[i][1];
	      		}
	      		tmpindx++;
	    	}	      	     
	    }
	    inventoryObjArray=new Actor[100];
	    inventoryObjArray=tempArray;
	    inventoryboxIndex--;
	    System.out.println("Remove inventoryboxIndex: " + inventoryboxIndex + " inventoryTableIndex " + inventoryTableIndex +
				" inventoryTableCurrIndex " + inventoryTableCurrIndex);
	    if(inventoryTableIndex>inventoryboxIndex+6){
	    	inventoryTableIndex=inventoryboxIndex+6;
	    }
	    // While more than five items remain, the window steps back one slot to fill the gap at the
	    // bottom.
	    if(inventoryboxIndex>5&&inventoryTableCurrIndex>0){
			 inventoryTableCurrIndex--;
			 if(!inventoryMove){
				 inventoryMoveIndex--;
				 movePrevInventory();
			 }
	    }
	  	}
	public TextureRegion NoteInventoryTexture;
	public TextureRegion InvtryExcercise1Texture;
	public TextureRegion InvtryExcercise2Texture;
	public TextureRegion InvtryExcercise4Texture;
	public TextureRegion InvtryExcercise6Texture;
	public TextureRegion InvtryExcercise9Texture;
	public TextureRegion TampolineInventoryTexture;
	public TextureRegion PoleInventoryTexture;
	public TextureRegion InvJumpingBallTexture;
	public TextureRegion SettingsTexture;
	public Image SettingsImage;
	public TextureRegion clothTexture;
	public TextureRegion HammerTexture;
	public TextureRegion weightsTexture;
	public TextureRegion scene1keyTexture;
	public TextureRegion scene2keyTexture;
	public TextureRegion scene3akeyTexture;
	public TextureRegion scene3bkeyTexture;
	public TextureRegion scene6akeyTexture;
	public TextureRegion scene6bkeyTexture;
	public TextureRegion scene7keyTexture;
	public TextureRegion key3Texture;
	public TextureRegion CoatHangerTexture;
	public TextureRegion WaightsliftInventoryTexture;
	public Image[] istarArray;
	public TextureRegion StoolTexture;
	public TextureRegion ArrowRightTexture;
	public Texture ThanksPurchasePopupTexture;
	public Texture ThanksPurchasePlayTexture;
	public Image  PopupImage;
	public TextureRegion PopupTexture;
	public TextureRegion QuitBtnTexture;


/*************************************************** PAUSE POPUP***********************************************************/
	public Image PopupCloseImage;
	public TextureRegion PopupCloseTexture;
	private TextureRegion ExitGameTexture;
	private TextureRegion ExitTextTexture;
	private TextureRegion ExitMenuTexture;
	private TextureRegion CloseBtnTexture;
	private TextureRegion NoTexture;
	private Image NoImage;
	private TextureRegion PanelTexture;
	private Image PanelImage;
	private Image ReloadImage;
	private TextureRegion ReloadTexture;
	public Table exitPanel;
	/**
	 * Builds the pause panel once for each opening and marks the game paused. On the home screen
	 * before play starts, and on the settings and help screens, it shows only the dimmed panel and
	 * goes straight to the promo page. In the rooms it adds exit, replay, menu and close buttons.
	 */
	public void showMenuOptions(){
		System.out.println("exitPanelSet "+exitPanelSet);
		isPaused=true;
		// Repeated calls while the panel is open add nothing, because ExitCloseHndlr is the only
		// place shown here that clears exitPanelSet.
		if(!exitPanelSet){
		exitPanel=new Table();
		PanelBackGroundImage=new Image(BlackAlphaTexture);
		PanelBackGroundImage.setWidth(AssetsHelper.convertWidth(480));
		PanelBackGroundImage.setHeight(AssetsHelper.convertHeight(360));
		PanelBackGroundImage.setPosition(0,0);
		exitPanel.addActor(PanelBackGroundImage);
		PanelImage=new Image(smallPanelTexture);
		PanelImage.setPosition(AssetsHelper.convertWidth(110),AssetsHelper.convertHeight(115));
		exitPanel.addActor(PanelImage);
		// playClicked separates the home screen before play from the home screen reached later
		// from the menu, which gets the full button set.
		if(curRoom=="HomeScreen"&&!playClicked){
			homeScreen.ui.addActor(exitPanel);
			ExitGameHndlr();
		}
		else if(curRoom=="SettingsScreen"){settingsScreen.ui.addActor(exitPanel);ExitGameHndlr();}
		else if(curRoom=="HelpScreen"){helpScreen.ui.addActor(exitPanel);ExitGameHndlr();}
		else{
		playSound(buttonClickSound);
		if(curRoom=="HomeScreen")homeScreen.ui.addActor(exitPanel);
		else if(curRoom=="Screen1")screen1.ui.addActor(exitPanel);
		else if(curRoom=="Screen2")screen2.ui.addActor(exitPanel);
		else if(curRoom=="Screen3")screen3.ui.addActor(exitPanel);
		else if(curRoom=="Screen9")screen9.ui.addActor(exitPanel);
		else if(curRoom=="Screen8")screen8.ui.addActor(exitPanel);
		else if(curRoom=="Screen6")screen6.ui.addActor(exitPanel);
		else if(curRoom=="Screen7")screen7.ui.addActor(exitPanel);
		// The four buttons sit in a row across the small panel, with the close button at its top
		// right.
		ExitGameImage=new Image(ExitGameTexture);
		ExitGameImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(128));
		exitPanel.addActor(ExitGameImage);
		ReloadImage=new Image(ReloadTexture);
		ReloadImage.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(128));
		exitPanel.addActor(ReloadImage);
		ExitMenuImage=new Image(ExitMenuTexture);
		ExitMenuImage.setPosition(AssetsHelper.convertWidth(280), AssetsHelper.convertHeight(128));
		exitPanel.addActor(ExitMenuImage);
		
		CloseBtnImage=new Image(CloseBtnTexture);
		CloseBtnImage.setPosition(AssetsHelper.convertWidth(295), AssetsHelper.convertHeight(182));
		exitPanel.addActor(CloseBtnImage);
		// Stops the music before showing the promo page, whose Quit button ends the app. If the
		// page is already open, only the music stops.
		ExitGameImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	stopSound(bgSound);
	        	if(!OurAdSet)ShowOurAdHndlr();
	            return false;
	        }
		});
		ReloadImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	System.out.println("GymEscape.showMenuOptions().new InputListener() {...}.touchDown()");
	        	RefreshGameHndlr();
	            return false;
	        }
		});
		// Closes the panel, hides the banner ads and returns to the home screen with the music
		// stopped.
		ExitMenuImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	ExitCloseHndlr();
	        	stopSound(bgSound);
	        	myRequestHandler.showAds(false);
	        	setScreen(homeScreen);
	            return false;
	        }
		});
		CloseBtnImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	ExitCloseHndlr();
	            return false;
	        }
		});
		}
		// Set in every branch, so the home, settings and help variants are also guarded against a
		// second build.
		exitPanelSet=true;
		}
	}
	/**
	 * Lays a replay confirmation over the open pause panel: the panel art, a text image and two
	 * transparent 55 by 40 hit areas placed over its yes and no parts. Yes closes the panel,
	 * resets the game and returns to screen1 with the music on; No only closes the panel.
	 */
	private void RefreshGameHndlr(){
		playSound(buttonClickSound);
		PanelImage=new Image(PanelTexture);
		PanelImage.setPosition(AssetsHelper.convertWidth(110),AssetsHelper.convertHeight(115));
		exitPanel.addActor(PanelImage);
		ReplayTextImage=new Image(ReplayTextTexture);
		ReplayTextImage.setPosition(AssetsHelper.convertWidth(135), AssetsHelper.convertHeight( 135));
		exitPanel.addActor(ReplayTextImage);
		// AlphaImageTexture gives invisible hit areas, so the visible yes and no come from the
		// panel art underneath.
		YesImage=new Image(AlphaImageTexture);
		YesImage.setWidth(AssetsHelper.convertWidth(55));
		YesImage.setHeight(AssetsHelper.convertHeight(40));
		YesImage.setPosition(AssetsHelper.convertWidth(173), AssetsHelper.convertHeight(130));
		exitPanel.addActor(YesImage);
		NoImage=new Image(AlphaImageTexture);
		NoImage.setWidth(AssetsHelper.convertWidth(55));
		NoImage.setHeight(AssetsHelper.convertHeight(40));
		NoImage.setPosition(AssetsHelper.convertWidth(252), AssetsHelper.convertHeight(130));
		exitPanel.addActor(NoImage);
		
		YesImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	ExitCloseHndlr();
	        	// resetGame runs before setScreen, so screen1 below is the new instance created by
	        	// initGame.
	        	resetGame();
	        	if(screenCreatedArray[2])MovePhotoSound.dispose();
	        	if(screenCreatedArray[3]){
	        		numberSound[0].dispose();
	        		numberSound[1].dispose();
	        		numberSound[2].dispose();
	        		numberSound[3].dispose();
	        		numberSound[4].dispose();
	        		numberSound[5].dispose();
	        		numberSound[6].dispose();
	        		numberSound[7].dispose();
	        		numberSound[8].dispose();
	        		numberSound[9].dispose();
	        		StepSound.dispose();}
	        	if(screenCreatedArray[4]){SlideDoorOpenSound.dispose();TopBreakSound.dispose();}
	        	if(screenCreatedArray[5]){SlideDoorOpenSound.dispose();MovePhotoSound.dispose();}
	        	if(screenCreatedArray[6]){BrickFallSound.dispose();CelebrationSound.dispose();}
	        	setScreen(screen1);
	        	playSound(bgSound);
	            return false;
	        }
		});
		NoImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	ExitCloseHndlr();
	            return false;
	        }
		});
	}
	private void ExitGameHndlr(){
		playSound(buttonClickSound);
		if(!OurAdSet)ShowOurAdHndlr();
	}
	/**
	 * Detaches the pause panel from the current room's stage and clears exitPanelSet so that
	 * showMenuOptions builds a new panel next time.
	 */
	private void ExitCloseHndlr(){
		playSound(buttonClickSound);
		exitPanelSet=false;
	if(curRoom=="HomeScreen"){
  	homeScreen.ui.getRoot().removeActor(exitPanel);
  }
	 else if(curRoom=="SettingsScreen"){
		  settingsScreen.ui.getRoot().removeActor(exitPanel);
	  }
	 else if(curRoom=="HelpScreen"){
		 helpScreen.ui.getRoot().removeActor(exitPanel);
	  }
	 else if(curRoom=="Screen1"){ 
		 screen1.ui.getRoot().removeActor(exitPanel);
	  }
	 else if(curRoom=="Screen2"){
		 screen2.ui.getRoot().removeActor(exitPanel);
	  }
	 else if(curRoom=="Screen3"){ 
		 screen3.ui.getRoot().removeActor(exitPanel);
	  }
	 else if(curRoom=="Screen8"){
		 screen8.ui.getRoot().removeActor(exitPanel);
	}
	 else if(curRoom=="Screen9"){
		 screen9.ui.getRoot().removeActor(exitPanel);
	}
	 else if(curRoom=="Screen6"){
		 screen6.ui.getRoot().removeActor(exitPanel);
	}
	 else if(curRoom=="Screen7"){
		 screen7.ui.getRoot().removeActor(exitPanel);
	}
	exitPanelSet=false;
	}
	/**
	 * Does nothing once AdsFree is set.
	 */
	public void ShowFullScreenAdHndlr(){
		if(!AdsFree)myRequestHandler.showFullAd(true);
	}
	/**
	 * result must hold at least three entries for the log line. A first entry "1" means paid.
	 */
	public void SetPurchaseResult(String[] result){
		System.out.println("Result is "+result[0]+" " +result[1]+" " +result[2]);
		if(result[0].equals("1")){AdsFree=true;
		myRequestHandler.showAds(false);
		AdsFreeImage.setVisible(false);
		}
		// Set whatever the outcome, once any purchase reply has arrived.
		getallPurchase=true;
		if(AdsFree)myRequestHandler.showAds(false);
		// purchaseNo is set to 1 only by the two ads-free buttons, so only a reply to one of those
		// shows the thank-you popup.
		if(purchaseNo==1){
			addThanksPurchase();
		}
		// Undoes the disable applied when the purchase request was sent.
		AdsFreeImage.setTouchable(Touchable.enabled);;
	}
	/**
	 * Only the room screens get the popup; on the home, settings or help screen nothing is shown.
	 */
	public void addThanksPurchase(){
		if(curRoom=="Screen1"){
			 screen1.ui.addActor(ThanxTable);
		}
		 else if(curRoom=="Screen2"){
			 screen2.ui.addActor(ThanxTable);
		  }
		 else if(curRoom=="Screen3"){ 
			 screen3.ui.addActor(ThanxTable);
		  }
		 else if(curRoom=="Screen8"){
			 screen8.ui.addActor(ThanxTable);
		}
		 else if(curRoom=="Screen9"){
			 screen9.ui.addActor(ThanxTable);
		}
		 else if(curRoom=="Screen6"){
			 screen6.ui.addActor(ThanxTable);
		}
		 else if(curRoom=="Screen7"){
			 screen7.ui.addActor(ThanxTable);
		}	
	}
	/**
	 * Must run in the same room as addThanksPurchase, or the popup is not found on that stage.
	 */
	public void removeThanksPurchase(){
		if(curRoom=="Screen1"){
			 screen1.ui.getRoot().removeActor(ThanxTable);
		}
		 else if(curRoom=="Screen2"){
			 screen2.ui.getRoot().removeActor(ThanxTable);
		  }
		 else if(curRoom=="Screen3"){ 
			 screen3.ui.getRoot().removeActor(ThanxTable);
		  }
		 else if(curRoom=="Screen8"){
			 screen8.ui.getRoot().removeActor(ThanxTable);
		}
		 else if(curRoom=="Screen9"){
			 screen9.ui.getRoot().removeActor(ThanxTable);
		}
		 else if(curRoom=="Screen6"){
			 screen6.ui.getRoot().removeActor(ThanxTable);
		}
		 else if(curRoom=="Screen7"){
			 screen7.ui.getRoot().removeActor(ThanxTable);
		}	 
	}
	
/*************************************************** AD PAGE ***********************************************************/	
	public Table ourAdBg;
	public Image moreGamesImage;
	public TextureRegion moreGamesTexture;
	public TextureRegion ContinueBtnTexture;
	private Image PanelBackGroundImage;
	public Image BackButtonImage2;
	public Texture AdsFreeTexture;
	public Image AdsFreeImage;
	public Texture AdsFree1Texture;
	public Image AdsFree1Image;
	public TextureRegion HintsBtnTexture;
	public Image HintsBtnImage;
	public TextureRegion BackButtonTexture;
	public Image BackButtonImage;
	public Texture ourAdTexture;
	public Image Arrow3Image;
	public Image Arrow4Image;
	public Texture arrow1Texture;
	public Texture arrow2Texture;
	public Texture arrow3Texture;
	public Texture arrow4Texture;
	private TextureRegion AlphaImageTexture;
	private TextureRegion ColorImageTexture;
	private Image AlphaImage1;
	public Texture ourAdPrevTexture;
	public Image BankImage;
	public Image NorthPoleImage;
	public Image Hospital2Image;
	public Image FireHouseImage;
	public Image LibraryImage;
	public Image GrandOakImage;
	public Image HauntedHouseImage;
	public Image MysteryImage;
	public Image GarageImage;
	public Image ourAdImage;
	public Image ourAdPrevImage;
	public TextureRegion LeftPartTexture;
	public Image LeftPartImage;
	public TextureRegion RightPartTexture;
	public Image RightPartImage;
	private Image CloseBtnImage;
	public TextureRegion FireHouseTexture;
	public TextureRegion LibraryTexture;
	public TextureRegion BankTexture;
	public TextureRegion Hospital2Texture;
	public TextureRegion DarkCaveTexture;
	public TextureRegion HospitalTexture;
	public TextureRegion ToyStoreTexture;
	public TextureRegion NorthPoleTexture;
	public TextureRegion GarageTexture;
	public TextureRegion HauntedHouseTexture;
	public TextureRegion GrandOakTexture;
	public TextureRegion MysteryTexture;
	public Image DarkCaveImage;
	public Image ToyStoreImage;
	public Image HospitalImage;
	private float adx;
	/**
	 * Builds a new promo page on the current room's stage each call and hides the banner ads.
	 * Twelve icons sit in a group that starts 890 units to the left, fades in and slides to 9.
	 * Swipes page through the icons, a tap opens the touched game's store page, Continue closes
	 * both the page and the pause panel, and Quit ends the app.
	 */
	public void ShowOurAdHndlr(){
		myRequestHandler.showAds(false);
		ourAdBg=new Table();
		// The first three checks are separate ifs, but curRoom can equal only one name, so at most
		// one stage gets the page.
		if(curRoom=="HomeScreen"){homeScreen.ui.addActor(ourAdBg);}
		if(curRoom=="SettingsScreen"){settingsScreen.ui.addActor(ourAdBg);}
		if(curRoom=="HelpScreen"){helpScreen.ui.addActor(ourAdBg);}
		if(curRoom=="Screen1")screen1.ui.addActor(ourAdBg);
		else if(curRoom=="Screen2")screen2.ui.addActor(ourAdBg);
		else if(curRoom=="Screen3")screen3.ui.addActor(ourAdBg);
		else if(curRoom=="Screen9")screen9.ui.addActor(ourAdBg);
		else if(curRoom=="Screen8")screen8.ui.addActor(ourAdBg);
		else if(curRoom=="Screen6")screen6.ui.addActor(ourAdBg);
		else if(curRoom=="Screen7")screen7.ui.addActor(ourAdBg);
	
		ourAdImage=new Image(ourAdTexture);
		ourAdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ourAdBg.addActor(ourAdImage);
		gameIconsGroup=new Group();
		// Starts fully off-screen to the left; the sequence at the end of this method brings it
		// into view.
		gameIconsGroup.setPosition(AssetsHelper.convertWidth(-890),AssetsHelper.convertHeight(60));
		ourAdBg.addActor(gameIconsGroup);
		//Images of all games
		MysteryImage=new Image(MysteryTexture);
		MysteryImage.setPosition(AssetsHelper.convertWidth(20),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(MysteryImage);
		GrandOakImage=new Image(GrandOakTexture);
		GrandOakImage.setPosition(AssetsHelper.convertWidth(130),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(GrandOakImage);
		HauntedHouseImage=new Image(HauntedHouseTexture);
		HauntedHouseImage.setPosition(AssetsHelper.convertWidth(242),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(HauntedHouseImage);
		FireHouseImage=new Image(FireHouseTexture);
		FireHouseImage.setPosition(AssetsHelper.convertWidth(352),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(FireHouseImage);
		Hospital2Image=new Image(Hospital2Texture);
		Hospital2Image.setPosition(AssetsHelper.convertWidth(472),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(Hospital2Image);
		BankImage=new Image(BankTexture);
		BankImage.setPosition(AssetsHelper.convertWidth(582),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(BankImage);
		GarageImage=new Image(GarageTexture);
		GarageImage.setPosition(AssetsHelper.convertWidth(692),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(GarageImage);
		LibraryImage=new Image(LibraryTexture);
		LibraryImage.setPosition(AssetsHelper.convertWidth(798),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(LibraryImage);
		NorthPoleImage=new Image(NorthPoleTexture);
		NorthPoleImage.setPosition(AssetsHelper.convertWidth(918),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(NorthPoleImage);
		DarkCaveImage=new Image(DarkCaveTexture);
		DarkCaveImage.setPosition(AssetsHelper.convertWidth(1028),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(DarkCaveImage);
		ToyStoreImage=new Image(ToyStoreTexture);
		ToyStoreImage.setPosition(AssetsHelper.convertWidth(1138),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(ToyStoreImage);
		HospitalImage=new Image(HospitalTexture);
		HospitalImage.setPosition(AssetsHelper.convertWidth(1248),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(HospitalImage);
		// This order matches ourAdLinkArr, not the layout order above.
		ourAdImageArr=new Image[]{MysteryImage,
				GrandOakImage,
				HauntedHouseImage,
				Hospital2Image,
				LibraryImage,
				FireHouseImage,
				BankImage,
				GarageImage,
				NorthPoleImage,
				DarkCaveImage,
				ToyStoreImage,
				HospitalImage};
		LeftPartImage=new Image(LeftPartTexture);
		LeftPartImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(36));
		ourAdBg.addActor(LeftPartImage);
		RightPartImage=new Image(RightPartTexture);
		RightPartImage.setPosition(AssetsHelper.convertWidth(470), AssetsHelper.convertHeight(36));
		ourAdBg.addActor(RightPartImage);
		CloseBtnImage=new Image(QuitBtnTexture);
		CloseBtnImage.setPosition(AssetsHelper.convertWidth(356), AssetsHelper.convertHeight(1));
		ourAdBg.addActor(CloseBtnImage);
		ourAdPrevImage=new Image(ContinueBtnTexture);
		ourAdPrevImage.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(2));
		ourAdBg.addActor(ourAdPrevImage);
		AdsFree1Image=new Image(AdsFree1Texture);
		AdsFree1Image.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(230));
		ourAdBg.addActor(AdsFree1Image);
		// The ads-free offer is hidden once ads have been bought off.
		if(AdsFree)AdsFree1Image.setVisible(false);
		// Both ads-free buttons stay untouchable while the request is open, and SetPurchaseResult
		// turns AdsFreeImage back on.
		AdsFree1Image.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	purchaseNo=1;
	        	myRequestHandler.requestIabPurchase(OutputVal(),1,homeScreen);
	        	AdsFreeImage.setTouchable(Touchable.disabled);
	            AdsFree1Image.setTouchable(Touchable.disabled);
	            return false;
	        }
		});
		// The index is recorded on touch down, before the group's touchUp reads it to choose the
		// store page.
		for ( int i = 0; i < ourAdImageArr.length; i++ ){
			ourAdImageArr[i].addListener(new InputListener() {
			        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
							ourAdClickedindx = Arrays.asList(ourAdImageArr).indexOf(e.getListenerActor());
			            return false;
			        }
				});
		}
	
		// Continue closes the pause panel as well as the promo page, so play resumes directly.
		ourAdPrevImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	ExitCloseHndlr();
	        	hideOurAdHndlr();
	            return false;
	        }
		});
		CloseBtnImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	// The save of a finished game is reset to the defaults before exit, so the next
	        	// launch starts over.
	        	if(gameComplete)createData();
	        	disposeGame();
	        	Gdx.app.exit();
	            return false;
	        }
		});
		// Same swipe-or-tap rule as the small strip, with convertWidth(10) as the threshold.
		gameIconsGroup.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	            adx=x;
	            return true;
	        }
	        public void touchUp(InputEvent e, float x, float y, int point, int button) {
	        		// adSetindx moves one page per swipe within -2 to 0. Page 0 puts the group at
	        		// 9, page -1 at -442 and page -2 at -888, all before conversion. For example,
	        		// a leftward swipe from page 0 gives page -1 and x -442.
	        		if(Math.abs(adx-x)>AssetsHelper.convertWidth(10)){
		        	if(adx>x){if(adSetindx>-2)adSetindx--;}else
			        	if(adSetindx<0)adSetindx++;
		        	System.out.println("adSetindx " + adSetindx);
		        	float xval = adSetindx==0?
							AssetsHelper.convertWidth(9)
			        		:adSetindx==-2?
							AssetsHelper.convertWidth(-888)
			        			:AssetsHelper.convertWidth(adSetindx*442);
					gameIconsGroup.addAction(Actions.moveTo(
		        			xval
							,AssetsHelper.convertHeight(60),0.8f,Interpolation.swingOut));
	        		}else{
	        			System.out.println("ourAdClickedindx " + ourAdClickedindx);
	        			Gdx.net.openURI("market://details?id=com.ixmerio."+ourAdLinkArr[ourAdClickedindx]+"&hl=en");
	        		}
	        }
		});

		OurAdSet=true;
		// OurAdSet is set before the slide-in starts, so callers stop opening the page again from
		// this point.
		gameIconsGroup.addAction(Actions.sequence(
				Actions.fadeIn(0.7f),
				Actions.moveTo(AssetsHelper.convertWidth(9),AssetsHelper.convertHeight(60)
				,0.7f,Interpolation.linear)
				));
	}
	private Image[] ourAdImageArr;
	private int ourAdClickedindx;
	private float smladx;
	/**
	 * Outside the home screen, closing the page restarts the music and, unless ads were bought
	 * off, the banner ads. It then removes the page from the current room's stage and clears
	 * OurAdSet.
	 */
	public void hideOurAdHndlr(){
		if(curRoom!="HomeScreen"){ playMusic(bgSound);if(!AdsFree)myRequestHandler.showAds(true);
		}if(curRoom=="HomeScreen"){
	  	homeScreen.ui.getRoot().removeActor(ourAdBg);
	  }
		 else if(curRoom=="SettingsScreen"){
			 settingsScreen.ui.getRoot().removeActor(ourAdBg);
		  }
		 else if(curRoom=="HelpScreen"){
			 helpScreen.ui.getRoot().removeActor(ourAdBg);
		  }
		 else if(curRoom=="Screen1"){ 
			 screen1.ui.getRoot().removeActor(ourAdBg);
		  }
		 else if(curRoom=="Screen2"){
			 screen2.ui.getRoot().removeActor(ourAdBg);
		  }
		 else if(curRoom=="Screen3"){ 
			 screen3.ui.getRoot().removeActor(ourAdBg);
		  }
		 else if(curRoom=="Screen8"){
			 screen8.ui.getRoot().removeActor(ourAdBg);
		}
		 else if(curRoom=="Screen9"){
			 screen9.ui.getRoot().removeActor(ourAdBg);
		}
		 else if(curRoom=="Screen6"){
			 screen6.ui.getRoot().removeActor(ourAdBg);
		}
		 else if(curRoom=="Screen7"){
			 screen7.ui.getRoot().removeActor(ourAdBg);
		}
			OurAdSet=false;
		
		
	}
	
	public void addresetScreen(Screen scrn) {
	}
	/**
	 * Entry i tells whether screenArray[i] needs disposing. Both arrays have seven entries.
	 */
	public Boolean[] screenCreatedArray = { false, false, false, false, false, false,false};
	
	/**
	 * Disposes only the flagged screens and clears each flag, so calling it twice in a row
	 * disposes nothing the second time.
	 */
	public void disposeGame(){
		for (int i = 0; i < screenArray.length; i++) {
			System.out.println(i+"   "+screenCreatedArray[i]);
			if (screenCreatedArray[i]){
				screenArray[i].dispose();
				screenCreatedArray[i] = false;
				}
		}
	}
	/**
	 * Order matters here. The created screens are disposed, the save is rewritten with the
	 * defaults, the inventory counters and selections return to zero, and only then does initGame
	 * rebuild everything and read the new save, which restores no items.
	 */
	public void resetGame() {
		// The && keeps isPlaying from being called on any room other than Screen9.
		if(curRoom=="Screen9"&&CelebrationSound.isPlaying())stopSound(CelebrationSound);
			disposeGame();
			StudyDoorCloseImageClick=false;
			// Must come before initGame so that LoadSavedData reads the default save instead of
			// the old progress.
			createData();
			inventoryboxIndex=0;
			inventoryTableIndex=0;
			inventoryTableCurrIndex=0;
			inventoryMoveIndex=0;
			inventoryMove=false;
			resetScreenIndex=0;
			roomIndex=0;
			inventorySelectObj1=null;
			inventorySelectObj2=null;
			inventorySelectObj3=null;
			inventorySelectObj4=null;
			NoteInventoryView=false;
			// Builds new screens, inventory groups and overlays; the old actors are not reused.
			initGame();
		}
/**********************************************HINT****************************************************/
	public Image HintBgImage;
	public TextureRegion HintBgTexture;
	public Image HintCloseImage;
	Table HintPanel=new Table();
	public Image HintTransBgImage;
	private Table Hint1Panel;
	public TextureRegion Scene_01Texture;
	public Image Scene_01Image;
	public TextureRegion Scene_02Texture;
	public Image Scene_02Image;
	public TextureRegion WalkthroughTexture;
	public Image Scene_03Image;
	public TextureRegion ChestPressTexture;
	public Image ChestPressImage;
	public TextureRegion LatPullTexture;
	public Image LatPullImage;
	public TextureRegion StepperTexture;
	public Image StepperImage;
	public TextureRegion TredmillTexture;
	public Image TredmillImage;
	public TextureRegion VibratorTexture;
	public Image VibratorImage;
	public TextureRegion WaightLiftTexture;
	public Image WaightLiftImage;
	public TextureRegion RatingTexture;
	public Image RatingImage;
	public TextureRegion smallAdTexture;
	public TextureRegion smallFireHouseTexture;
	public TextureRegion smallLibraryTexture;
	public TextureRegion smallBankTexture;
	public TextureRegion smallHospital2Texture;
	public TextureRegion smallDarkCaveTexture;
	public TextureRegion smallToyStoreTexture;
	public TextureRegion smallHospitalTexture;
	public TextureRegion smallChristmasTexture;
	public TextureRegion smallHauntedHouseTexture;
	public TextureRegion smallGrandOakTexture;
	public TextureRegion smallGarageTexture;
	public TextureRegion smallMysteryTexture;
	private Image smallFireHouseImage;
	private Image smallLibraryImage;
	private Image smallBankImage;
	private Image smallHospital2Image;
	private Image smallDarkCaveImage;
	private Image smallToyStoreImage;
	private Image smallHospitalImage;
	private Image smallChristmasImage;
	private Image smallHauntedHouseImage;
	private Image smallGrandOakImage;
	private Image smallGarageImage;
	private Image smallMysteryImage;
	private Image smallAdImage;
	private Group initAdGroup;
	public Image MysteryBannerImage;
	public TextureRegion MysteryBannerTexture;

	
	public String str;
	/**
	 * Builds the hint overlay once per initGame: a full-screen dim layer, the panel art,
	 * Hint1Panel to hold one hint image, a 30 by 30 transparent close area and the ads-free
	 * button. Tapping either the dim layer or the close area removes the overlay.
	 */
	private void CreateHint() {
		HintPanel =new Table();
		HintTransBgImage=new Image(BlackAlphaTexture);
		HintTransBgImage.setBounds(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0)
				,AssetsHelper.assumedWidth,AssetsHelper.assumedHeight);
		HintPanel.addActor(HintTransBgImage);
		HintBgImage=new Image(HintBgTexture);
		HintBgImage.setPosition(AssetsHelper.convertWidth(28),AssetsHelper.convertHeight(48));
		HintPanel.addActor(HintBgImage);
		Hint1Panel = new Table();
		Hint1Panel.setPosition(AssetsHelper.convertWidth(146), AssetsHelper.convertHeight(48));
		HintPanel.addActor(Hint1Panel);
		// An invisible hit area over the close mark in the panel art.
		HintCloseImage=new Image(AlphaImageTexture);
		HintCloseImage.setBounds(AssetsHelper.convertWidth(420), AssetsHelper.convertHeight(284)
				,AssetsHelper.convertWidth(30),AssetsHelper.convertHeight(30));
		HintPanel.addActor(HintCloseImage);
		AdsFreeImage=new Image(AdsFreeTexture);
		AdsFreeImage.setPosition(AssetsHelper.convertWidth(36), AssetsHelper.convertHeight(246));
		HintPanel.addActor(AdsFreeImage);
		AdsFreeImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	purchaseNo=1;
	        	myRequestHandler.requestIabPurchase(OutputVal(),1,homeScreen);
	        	AdsFreeImage.setTouchable(Touchable.disabled);
	            return false;
	        }
		});
		HintCloseImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        		playSound(buttonClickSound);
	        		HintRemoveHndlr();
	            return false;
	        }
		});
		HintTransBgImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        		playSound(buttonClickSound);
	        		HintRemoveHndlr();
	            return false;
	        }
		});
	}
	/**
	 * Only attaches the overlay; Hintslist fills it.
	 */
	public void HintHndlr() {
		Stage scrn = getCurrentScreen();
      scrn.addActor(HintPanel);	
	}
	/**
	 * Empties Hint1Panel and, when ZoomString matches a NameArray key, adds the matching HintArray
	 * image and stores its index in Videoindx. For example, ZoomString "rating" matches index 11,
	 * so RatingImage is shown and Videoindx becomes 11.
	 */
	public void Hintslist() {
	String HintStng="";
	System.out.println("Hintslist " + inventorySelectObj1);
		Hint1Panel.clear();
		    // With an empty ZoomString, HintStng stays "" and the panel stays empty.
		    if(ZoomString!="")HintStng=ZoomString;
			for ( int i = 0; i < NameArray.length; i++ ){
				System.out.println(ZoomString);
				// The match uses ==, so ZoomString must be assigned from the same literal that
				// appears in NameArray.
				if(NameArray[i]==HintStng){
					Hint1Panel.addActor(HintArray[Arrays.asList(NameArray).indexOf(ZoomString)]);
					Videoindx=Arrays.asList(NameArray).indexOf(ZoomString);
				}
			}
	    }
	private Image  RatingBgImage;
	private Table RatingGroup;
	private Group likeGroup;
	private Image  RateUs_01Image;
	private Image  RatingYesImage;
	private Image  RatingNoImage;
	private Image  FeedbackImage;
	private Image  FeedbackBtnImage;
	private Image  FeedbackNoImage;
	public Texture RatingPanelTexture;
	private Group feedbackGroup;
	private Image RatingPanelImage;
	public Texture RateUs_01Texture;
	public Texture FeedbackTexture;
	/**
	 * Uses getCurrentScreen, so it must run in the room where the rating prompt was opened.
	 */
	private void removeRatingScreen(){
		Stage scrn = getCurrentScreen();
		System.out.println("scrn: " + scrn);
		scrn.getRoot().removeActor(RatingGroup);
	}
	/**
	 * Two-step rating prompt. likeGroup asks first: yes opens the store page, while no swaps in
	 * feedbackGroup, whose button asks the platform to send mail with code 2. Every way out closes
	 * the prompt.
	 */
	private void CreateRatingScreen() {
		RatingGroup =new Table();
		RatingBgImage=new Image(BlackAlphaTexture);
		RatingBgImage.setBounds(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0)
				,AssetsHelper.convertWidth(480),AssetsHelper.convertHeight(320));
		RatingGroup.addActor(RatingBgImage);
		RatingPanelImage=new Image(smallPanelTexture);
		RatingPanelImage.setPosition(AssetsHelper.convertWidth(130),AssetsHelper.convertHeight(110));
		RatingGroup.addActor(RatingPanelImage);
		likeGroup =new Group();
		likeGroup.setPosition(AssetsHelper.convertWidth(114),AssetsHelper.convertHeight(100));
		RatingGroup.addActor(likeGroup);
		RateUs_01Image=new Image(RateUs_01Texture);
		RateUs_01Image.setPosition(AssetsHelper.convertWidth(44),AssetsHelper.convertHeight(30));
		likeGroup.addActor(RateUs_01Image);
		RatingYesImage=new Image(AlphaImageTexture);
		RatingYesImage.setBounds(AssetsHelper.convertWidth(40),AssetsHelper.convertHeight(20)
				,AssetsHelper.convertWidth(76),AssetsHelper.convertHeight(50));
		likeGroup.addActor(RatingYesImage);
		RatingNoImage=new Image(AlphaImageTexture);
		RatingNoImage.setBounds(AssetsHelper.convertWidth(128),AssetsHelper.convertHeight(20)
				,AssetsHelper.convertWidth(76),AssetsHelper.convertHeight(50));
		likeGroup.addActor(RatingNoImage);
		feedbackGroup =new Group();
		feedbackGroup.setPosition(AssetsHelper.convertWidth(144),AssetsHelper.convertHeight(128));
		RatingGroup.addActor(feedbackGroup);
		// Hidden until the player answers no on the first step.
		feedbackGroup.setVisible(false);
		FeedbackImage=new Image(FeedbackTexture);
		feedbackGroup.addActor(FeedbackImage);
		FeedbackImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(6));
		FeedbackBtnImage=new Image(AlphaImageTexture);
		FeedbackBtnImage.setBounds(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(-6)
				,AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(50));
		feedbackGroup.addActor(FeedbackBtnImage);
		FeedbackNoImage=new Image(AlphaImageTexture);
		FeedbackNoImage.setBounds(AssetsHelper.convertWidth(104),AssetsHelper.convertHeight(-6)
				,AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(50));
		feedbackGroup.addActor(FeedbackNoImage);
		RatingYesImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	 Gdx.net.openURI("market://details?id=com.ixmerio.GymEscapeGame&hl=en");
	        	 removeRatingScreen();
	            return false;
	        }
		});
		// Switches to the second step without closing the prompt.
		RatingNoImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        		feedbackGroup.setVisible(true);
	        		likeGroup.setVisible(false);
	            return false;
	        }
		});
		FeedbackBtnImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        		myRequestHandler.sendMail(2);
	        		removeRatingScreen();
	            return false;
	        }
		});
		FeedbackNoImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	
	        	removeRatingScreen();
	            return false;
	        }
		});
	}
	/**
	 * Resets the prompt to its first step every time it opens.
	 */
	public void showRatingScreen(int indx) {
		Stage scrn = getCurrentScreen();
		scrn.addActor(RatingGroup);
		feedbackGroup.setVisible(false);
		likeGroup.setVisible(true);

	}
	/**
	 * Shows the rating hint entry in the hint panel instead of the two-step prompt.
	 */
	public void showRatingScreen1() {
		ZoomString="rating";
		HintHndlr();
		Hintslist();
	}
	/**
	 * Maps curRoom to its stage. Any name not listed, including SettingsScreen and HelpScreen,
	 * falls back to screen2's stage.
	 */
	private Stage getCurrentScreen() {
		return (curRoom=="HomeScreen")?homeScreen.ui
				:(curRoom=="Screen1")?screen1.ui:(curRoom=="Screen2")?screen2.ui:(curRoom=="Screen3")
				?screen3.ui:(curRoom=="Screen6")?screen6.ui:(curRoom=="Screen7")?screen7.ui:(curRoom=="Screen8")?screen8.ui
						:(curRoom=="Screen9")?screen9.ui:screen2.ui;
	}
	public void HintRemoveHndlr() {
		Hint1Panel.clear();
		Stage scrn = getCurrentScreen();
		scrn.getRoot().removeActor(HintPanel);
	}
	Table settingTable= new Table();
	public Image BlackAlphaImage;
	public TextureRegion BlackAlphaTexture;
	public Image SoundOffImage;
	public TextureRegion SoundOffTexture;
	public Image MusicOffImage;
	public TextureRegion MusicOffTexture;
	public Image MusicOnImage;
	public TextureRegion MusicOnTexture;
	public Image ReplayGameImage;
	public TextureRegion ReplayGameTexture;
	public Image SoundOnImage;
	public TextureRegion SoundOnTexture;
	public TextureRegion CaveWayTexture;
	public Image[] CaveWayArray;
	public Image CaveWayImage;
	/**
	 * Shows the settings overlay on the current room's stage, creating fresh toggle images on each
	 * call. Each on and off pair shares one position, and only the image that matches the saved
	 * state is visible. Because musicSet and soundSet true mean muted, MusicOffImage is the one
	 * shown while music plays, and tapping it mutes the music.
	 */
	public void settingHandler() {
		if(curRoom=="Screen1"){
			 screen1.ui.addActor(settingTable);
		}
		 else if(curRoom=="Screen2"){
			 screen2.ui.addActor(settingTable);
		  }
		 else if(curRoom=="Screen3"){ 
			 screen3.ui.addActor(settingTable);
		  }
		 else if(curRoom=="Screen9"){
			 screen9.ui.addActor(settingTable);
		}
		 else if(curRoom=="Screen8"){
			 screen8.ui.addActor(settingTable);
		}
		 else if(curRoom=="Screen6"){
			 screen6.ui.addActor(settingTable);
		}
		 else if(curRoom=="Screen7"){
			 screen7.ui.addActor(settingTable);
		}
		BlackAlphaImage=new Image(BlackAlphaTexture);
		BlackAlphaImage.setPosition(0, 0);
		settingTable.addActor(BlackAlphaImage);
		SoundOffImage=new Image(SoundOffTexture);
		SoundOffImage.setPosition(AssetsHelper.convertWidth(180)-SoundOffImage.getHeight()/2
				,AssetsHelper.convertHeight(200));
		settingTable.addActor(SoundOffImage);
		SoundOnImage=new Image(SoundOnTexture);
		SoundOnImage.setPosition(AssetsHelper.convertWidth(180)-SoundOnImage.getHeight()/2
				,AssetsHelper.convertHeight(200));
		settingTable.addActor(SoundOnImage);
		MusicOffImage=new Image(MusicOffTexture);
		MusicOffImage.setPosition(AssetsHelper.convertWidth(180)-MusicOffImage.getHeight()/2
				,AssetsHelper.convertHeight(140));
		settingTable.addActor(MusicOffImage);
		MusicOnImage=new Image(MusicOnTexture);
		MusicOnImage.setPosition(AssetsHelper.convertWidth(180)-MusicOnImage.getHeight()/2
				,AssetsHelper.convertHeight(140));
		settingTable.addActor(MusicOnImage);
		ReplayGameImage=new Image(ReplayGameTexture);
		ReplayGameImage.setPosition(AssetsHelper.convertWidth(180)-ReplayGameImage.getHeight()/2
				,AssetsHelper.convertHeight(80));
		settingTable.addActor(ReplayGameImage);
		// The saved state is read back here, so the flags and the visible images agree every time
		// the overlay opens.
		if(!CheckData("musicSet","true")){MusicOnImage.setVisible(false);musicSet=false;}
		else {MusicOffImage.setVisible(false);musicSet=true;}
		if(!CheckData("soundSet","true")){SoundOnImage.setVisible(false);soundSet=false;}
		else {SoundOffImage.setVisible(false);soundSet=true;}
		
		MusicOffImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	playSound(buttonClickSound);
	        	e.getListenerActor().setVisible(false);
	        	MusicOnImage.setVisible(true);
	        	musicSet=true;
	        	stopSound(bgSound);
	        	
	        	// playMusic does nothing here because musicSet was just set to true; the stop
	        	// above is what silences the music.
	        	playMusic(bgSound);
	        	SaveData("musicSet", "true");
	        	return false;
	        }
		});
		MusicOnImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        		playSound(buttonClickSound);
	        		e.getListenerActor().setVisible(false);
	        		MusicOffImage.setVisible(true);
		        	musicSet=false;
		        	stopSound(bgSound);
		        	// Restarts the background track from the beginning and loops it.
		        	playMusic(bgSound);
		        	SaveData("musicSet", "false");
	            return false;
	        }
		});
		SoundOffImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        		playSound(buttonClickSound);
	        		e.getListenerActor().setVisible(false);
	        		SoundOnImage.setVisible(true);
		        	soundSet=true;
		        	// Sound effects are muted from the next playSound call onward; nothing already
		        	// playing is stopped.
		        	SaveData("soundSet", "true");
	            return false;
	        }
		});
		SoundOnImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        		playSound(buttonClickSound);
	        		e.getListenerActor().setVisible(false);
	        		SoundOffImage.setVisible(true);
		        	soundSet=false;
		        	SaveData("soundSet", "false");
	            return false;
	        }
		});
		// Removes the settings overlay, then opens the pause panel with the replay confirmation on
		// top of it.
		ReplayGameImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        		playSound(buttonClickSound);
	        		removeSettingPanel();
	        		showMenuOptions();
	        		RefreshGameHndlr();
	            return false;
	        }
		});
		BackButtonImage=new Image(ColorImageTexture);
		BackButtonImage.setWidth(AssetsHelper.convertWidth(480));
		BackButtonImage.setHeight(AssetsHelper.convertHeight(320));
		BackButtonImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		// Tapping the dim layer empties settingTable and detaches it, so the next settingHandler
		// call starts with an empty table.
		BlackAlphaImage.addListener(new InputListener() {
	        public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
	        	playSound(BackSound);
	        	settingTable.clear();
	        	removeSettingPanel();
	            return true;
	        }
		});
	}
	public void removeSettingPanel() {
		if(curRoom=="Screen1"){
			 screen1.ui.getRoot().removeActor(settingTable);
		}
		 else if(curRoom=="Screen2")
		 {
			 screen2.ui.getRoot().removeActor(settingTable);
		  }
		 else if(curRoom=="Screen3")
		 { 
			 screen3.ui.getRoot().removeActor(settingTable);
		  }
		 else if(curRoom=="Screen9"){
			 screen9.ui.getRoot().removeActor(settingTable);
		}
		 else if(curRoom=="Screen8"){
			 screen8.ui.getRoot().removeActor(settingTable);
		}
		 else if(curRoom=="Screen6"){
			 screen6.ui.getRoot().removeActor(settingTable);
				}
		 else if(curRoom=="Screen7"){
			 screen7.ui.getRoot().removeActor(settingTable);
		}
	}
	Screen1 screen1;
	Screen2 screen2;
	Screen3 screen3;
	Screen6 screen6;
	Screen7 screen7;
	Screen8 screen8;
	Screen9 screen9;
	HomeScreen homeScreen;
	HelpScreen helpScreen;
	SettingsScreen settingsScreen;	
	SplashScreen splashScreen;
	public Screen[] screenArray;
	public int screenNo;
    public Music inventorySelectSound;
    public Music LockernumberChangeSound;
	public Music inventorySound;
	public Music buttonClickSound;
	public Music uiClickSound;
	public Music DoorOpenSound;
	public Music BackSound;
	public Music CelebrationSound;
	public Music bgSound;
	public Music MovePhotoSound;
	public Music StepSound;
	public Music BrickFallSound;
	public Music TopBreakSound;
	public Music CupboardOpenSound;
	public Music SlideDoorOpenSound;
	/*****************************************MUSIC******************************************/
public void playMusic(Music sound) {
	// Plays and loops only when audio loaded and music is not muted.
	if(audioSupported&&!musicSet){sound.play();
	sound.setLooping(true);
	System.out.println("playMusic");}
}

/**
 * Sound effects are Music objects too. Each plays once, subject to soundSet.
 */
public void playSound(Music sound){
	if(audioSupported&&!soundSet)
		sound.play();
}

/**
 * Ignores the mute flags and checks only that audio loaded.
 */
public void stopSound(Music sound){
	if(audioSupported)
	sound.stop();
}
	@Override
	public void pause() {
		
	}
	@Override
	public void resume() {
		
	}

	/**
	 * Builds the string passed as the first argument of requestIabPurchase from the characters
	 * returned by getString1. The result always has 392 characters, because temp has that fixed
	 * length whatever the source length is.
	 */
	public String OutputVal() {
		String Msg="";
		char[] s=getString1();
		char[]  temp = new char[392]; 
		int tempindx=0;
		int tempVr=1;
		// drop every sixth character, starting at index 1
	    for (int i = 0; i < s.length; i++){	        
	          if (i != tempVr ){
	              temp[tempindx]=s[i];
	              tempindx=tempindx+1;
	          }else tempVr=tempVr+6;
				}
			// Copies all 392 slots of temp, including any that the loop above left unset.
			for (int i = 0; i < temp.length; i++){
					Msg=Msg+temp[i];
					}
		return Msg;
	}
	
	/**
	 * Returns the characters of the literal below in reverse order, and OutputVal filters them.
	 */
	public char[] getString1() {
		String Msg="BrAQADIqwoclnpluBCto23VgEnfm6n6mmrXdPlLrsmlkXvX/sjIF90CizxZiIh2UOw2gT6ng3fQBhNjebC4DAdx17Wjch7gtgbQU6DSagvPQK`zr4n+_b1vfN^4C6yI]IdGkr[kYBvKZVpcnmYCxus4XdSZ7hW8mtAjVr33kvUv407vTwokh6Sr4hNmRhkgLxQEDHY7PlsX1NOvQ1pGN3t1vUMwEpu0Lak1zaKAsRYVJlZJQqIfjtKrHqqiL0GYf2+kFyBiSBE7LRa/DKJ5fhCokF8bBj0K1/AXCFyj@Qvr4h?sAXml>EjOrc=HOHhI<qjKP2;abCNo:OxBeh9Zc9Iw8wz53D76Ho756TRIGW5eaf2l41jZFk36RmJD2erqT71NB+zX0jHm0c.1NbHe-CeEZS,qRSDn+HgAEQ*ACKgC)BIIMA(8QACO'AAFEQ&AB0w9%Gikhq$kgBNA#jIBII!M";
		char s[]=Msg.toCharArray();
		int n  = s.length;
	    char temp;
	    int halfLength = n / 2;
	    Msg="";
	    // reverse the characters in place
	    for(int i = 0; i < halfLength; i++){
	        temp = s[i];
	        s[i] = s[n-1-i];
	        s[n-1-i] = temp;
	    }

		for (int i = 0; i < s.length; i++){
			Msg=Msg+s[i];
			}
	
		return s;
	}

	/**
	 * Declares a callback that takes a purchase result array and returns an int.
	 */
	interface PurchaseCallback {
		int setPurchaseResult(String[] result);
	}
	/**
	 * Set to 1 by both ads-free buttons; SetPurchaseResult shows the thank-you popup only for 1.
	 */
	public int purchaseNo;
	public Boolean callhandlerCompleted=false;
	public Boolean callHandlerInfun=false;
	private int fwardMotion=0;
	private int cm=0;
	float xval[]=new float[12];
	/**
	 * Shape of inventory.json as read and written by libGDX Json: a name and the inventoryitems
	 * list. Json reaches the private fields through reflection.
	 */
	public static class Config {
	    private ArrayList inventoryitems;
	      private String name;
	    }
	 
	    /**
	     * One save entry. type names a puzzle, item or setting, and status holds its state; the
	     * values the code here uses are "", present, used, true and false.
	     */
	    public static class InventoryItems {
	      private String status; private String type;
	    }
}
