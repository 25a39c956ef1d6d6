/*
 * Loads the game's images into public static textures and atlases from one of four resolution
 * folders, and scales layout values from a 480x320 base to that folder's size. load() sets 480x320
 * defaults, then fixAssetResolutions picks a folder name from the screen width and records the
 * matching layout size in assumedWidth and assumedHeight. After that, loadAssets builds each of
 * its textures and atlases from paths under images/<folder>/. The folder name in usesDpi is shared
 * state that loadAssets, convertWidth and convertHeight all read, so it has to be set before any
 * of them run. dispose() releases the six atlases and expects loadAssets to have finished, and
 * getSound creates a new Sound from the sounds folder on each call.
 */
package com.ixmerio.GymEscapeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Everything is static, so there is one shared set of resources per process and no instance is
 * ever needed. Object fields read before load() runs are null, and the two int sizes are 0.
 */
public class AssetsHelper {
	
	/**
	 * The four folder names also act as markers: usesDpi is set to one of these exact String
	 * objects and later compared with ==. That comparison matches on identity, so a String built
	 * at runtime with the same letters would not match any branch.
	 */
	static final String usesLdpi = "ldpi";
	static final String usesMdpi = "mdpi";
	static final String usesHdpi = "hdpi";
	static final String usesXdpi = "xdpi";
	/**
	 * Null until fixAssetResolutions or loadDefaults assigns it. Every path in loadAssets is built
	 * from it; for example, hdpi gives images/hdpi/Scene1/mainBg.jpg.
	 */
	public static String usesDpi;
	/**
	 * Layout size in pixels for the chosen folder, paired with assumedHeight: ldpi 320x240, mdpi
	 * 480x320, hdpi 800x480, xdpi 960x640. load() starts both at the mdpi pair before
	 * fixAssetResolutions overwrites them.
	 */
	public static int assumedWidth;
	public static int assumedHeight;
	
//Packers	
	public static TextureAtlas ScreenAll;
	/**
	 * Each atlas is read from a .pack file that names its page images. ScreenAll, Screen6,
	 * Inventory and startup come from images/<folder>/packer/, Hints from images/<folder>/Hints/,
	 * and ads from images/<folder>/Ad/.
	 */
	public static TextureAtlas Screen6;
	public static TextureAtlas Inventory;
	public static TextureAtlas startup;
	/**
	 * Unlike the packer atlases, this one is read from its own Hints subfolder.
	 */
	public static TextureAtlas Hints;
	public static TextureAtlas Render;
	/**
	 * Created at the very end of loadAssets, after every single texture, so it is the last
	 * resource to exist once loading completes.
	 */
	public static TextureAtlas ads;
	// ==========================================================================================
			//EscapeGraphic
		public static Texture moreGamesTexture;
		/**
		 * loadAssets fills this from TitlePage.jpg, a file name that differs from the field name.
		 */
		public static Texture HospitahomepageTexture;
		/**
		 * Loaded from Text2.png at the root of the density folder.
		 */
		public static Texture FinalText2Texture;
		/**
		 * This texture and ourAdTexture come from the Ad subfolder: Prev.png here and
		 * GamesPanelBg.png for ourAdTexture.
		 */
		public static Texture ourAdPrevTexture;
		public static Texture ourAdTexture;
		/**
		 * Loaded from DidYouLike.png, so searching the asset folders by the field name will not
		 * find its image.
		 */
		public static Texture RateUs_01Texture;
		public static Texture FeedbackTexture;
		/**
		 * This texture and the play texture below load from PNGs named after them at the folder
		 * root.
		 */
		public static Texture ThanksPurchasePopup;
		public static Texture ThanksPurchasePlayTexture;
		// alpha Image 
		public static Texture AlphaImageTexture;
		public static Texture BlackAlphaTexture;
		public static Texture ArrowRightTexture;
		public static Texture ArrowLeftTexture;
		public static Texture ColorImageTexture;
		public static Texture ReloadTexture;
		public static Texture ContinueTexture;		
		public static Texture NoTexture;
		public static Texture YesTexture;
		public static Texture InvNapkinTexture;
		public static Texture InvKnifeTexture;
		public static Texture InvMobileTexture;
		public static Texture InvGloveTexture;
		public static Texture InvCoatHangerTexture;
		public static Texture InventoryBoxTexture;
		public static Texture InvtryExcercise4Texture;
		public static Texture InvtryExcercise2Texture;
		public static Texture InvtryExcercise1Texture;
		public static Texture InvtryExcercise6Texture;
		public static Texture InvtryExcercise9Texture;
		public static Texture InvFireplaceStickTexture;
		public static Texture InvAxeTexture;
		public static Texture InvJumpingBallTexture;
		public static Texture SpringHandlerTexture;

		public static Texture BatteryTexture;
		public static Texture LDown01Texture;
		public static Texture LMTexture;
		public static Texture LUPTexture;
		public static Texture RDown01Texture;
		public static Texture RMTexture;
		public static Texture RUPTexture;
		public static Texture ContinueDownTexture;
		public static Texture PlayAgainDownTexture;
		public static Texture ReplayGameTexture;
		public static Texture ReplayTextTexture;
		public static Texture MusicOnTexture;
		public static Texture MusicOffTexture;
		public static Texture SoundOnTexture;
		public static Texture SoundOffTexture;
		public static Texture MusicOnDownTexture;
		public static Texture SoundOnDownTexture;
		public static Texture MusicOffDownTexture;
		public static Texture SoundOffDownTexture;
		public static Texture HelpTexture;
		public static Texture HelpDownTexture;
		/**
		 * Loaded from HelpText.png at the folder root, together with Menu.png and Play.png for the
		 * two menu fields further down.
		 */
		public static Texture HelpTextTexture;
		public static Texture PopupTexture;
		public static Texture ExitMenuTexture;
		public static Texture MenuTexture;
		public static Texture MenuDownTexture;
		public static Texture MenuDownDownTexture;
		public static Texture PlayTexture;
		public static Texture PlayDownTexture;
		public static Texture SettingsTexture;
		public static Texture SettingsDownTexture;
		public static Texture ClothCoveredToTableTexture;
		public static Texture DisplayBg3Texture;
		public static Texture DisplayBg4Texture;
		public static Texture DisplayBg5Texture;
		public static Texture FireBrigadeTextTexture;
		public static Texture FireTruckTexture;
		public static Texture CodeTexture;
		public static Texture HeatResistantSuitTexture;
		public static Texture KeyStoreRoomTexture;
		public static Texture NotePopupTexture;
		public static Texture ClothOnArrowTexture;
		public static Texture WaightsliftInventoryTexture;
		public static Texture WaightsInventoryTexture;
		public static Texture HotLockBrokenTexture;
		public static Texture HotLockTexture;
		public static Texture WallBreakTexture;
		public static Texture HammerBreakWallTexture;
		public static Texture HammerSlantTexture;
		public static Texture Display4DigitCodeBgTexture;
		public static Texture MobilekeypadbgTexture;
		public static Texture MobileDialingTextTexture;
		public static Texture MobileInvalidTextTexture;
		public static Texture MobileFireServiceTextTexture;
		public static Texture BraverTexture;
		public static Texture SmarterTexture;
		public static Texture StoolStudyRoomToCorridorTexture;
		public static Texture StoolBasementSToBedroomDoorTexture;
		public static Texture ZoomLegsTexture;
		public static Texture ZoomHandsTexture;
		public static Texture ZoomHeatResistantDressTexture;
		public static Texture ZoomBootsTexture;
		public static Texture ZoomGlovesTexture;
		public static Texture CoatPocketToBedroomCupboardKeyTexture;
		public static Texture BootTexture;
		public static Texture KeyFireplaceToMetalBoxTexture;
		public static Texture HallCupboardKeyTexture;
		public static Texture DirectoryTexture;
		public static Texture DustOnDirectoryTexture;
		public static Texture DoorHandleTexture;
		public static Texture BootsTexture;
		public static Texture FireSuitOnTableTexture;
		public static Texture FlowerPotTexture;
		public static Texture RopeTiedToTableTexture;
		public static Texture ArrowTiedWithClothTexture;
		public static Texture ZoomShadeTexture;
		
		public static Texture ArrowTiedWithClothFireTexture;
		public static Texture ArrowWithClothTexture;
		public static Texture ArrowClothRopeZoomTexture;
		public static Texture ArrowClothRopeFireZoomTexture;
		public static Texture ArrowFireBgTexture;
		public static Texture FlowerVasesmTexture;
		public static Texture RopeTexture;
		public static Texture RodTexture;
		public static Texture ClothFallenDownTexture;
		public static Texture RopeFallenDownTexture;
		public static Texture BreakWallTexture;
		public static Texture BrickTexture;
		//Display Text	
		public static Texture DisplaytextTexture;
		public static Texture DisplayBg2Texture;
		public static Texture CorridorBgTexture;
		public static Texture CorridorStairsBgTexture;
		public static Texture CorridorStairsLightTexture;
		public static Texture HallBg1536Texture;
		//Keypad
		public static Texture Dail0Texture;
		public static Texture Dail1Texture;
		public static Texture Dail2Texture;
		public static Texture Dail3Texture;
		public static Texture Dail4Texture;
		public static Texture Dail5Texture;
		public static Texture Dail6Texture;
		public static Texture Dail7Texture;
		public static Texture Dail8Texture;
		public static Texture Dail9Texture;
		//Wooden Stick
		public static Texture wooden0Texture;
		public static Texture wooden1Texture;
		public static Texture wooden2Texture;
		public static Texture wooden3Texture;
		public static Texture wooden4Texture;
		public static Texture wooden5Texture;
		public static Texture wooden6Texture;
		public static Texture wooden7Texture;
		public static Texture wooden8Texture;
		public static Texture wooden9Texture;
		//Weight Numbers
		public static Texture WeightNum0Texture;
		public static Texture WeightNum1Texture;
		public static Texture WeightNum2Texture;
		public static Texture WeightNum3Texture;
		public static Texture WeightNum4Texture;
		public static Texture WeightNum5Texture;
		public static Texture WeightNum6Texture;
		public static Texture WeightNum7Texture;
		public static Texture WeightNum8Texture;
		public static Texture WeightNum9Texture;
		public static Texture Red1Texture;		
		public static Texture Red2Texture;	
		public static Texture Red3Texture;	public static Texture Red4Texture;
		//Bunch Key
		public static Texture BunchKeyWrongTexture;
		public static Texture BunchKeyWrong2Texture;
		public static Texture BunchKeyCorrectTexture;
		//Boxes
		public static Texture Boxes1Texture;
		public static Texture Boxes2Texture;
		public static Texture Boxes3Texture;		
		public static Texture Boxes4Texture;	
		public static Texture BoxesTexture;	
		
		//Brick Wall
		public static Texture BrickWall1Texture;	
		public static Texture BrickWall2Texture;	
		public static Texture BrickWall3Texture;	
		public static Texture BrickWall4Texture;	
		
		public static Texture WhiteTexture;
		//Game Finished
		public static Texture PlayAgainTexture;
		public static Texture RateUsTexture;
		public static Texture RateUsDownTexture;
		public static Texture FinalText1Texture;
		public static Texture FinalText3Texture;
		public static Texture FinalText4Texture;
		public static Texture RateUsStripTexture;
		public static Texture RightmarkTexture;
		public static Texture Scene7RateUsTexture;
		
		//animation Texture
		public static Texture Fire0001Texture;
		public static Texture Fire0002Texture;
		public static Texture Fire0003Texture;
		public static Texture Fire0004Texture;
		public static Texture Fire0005Texture;
		public static Texture Fire0006Texture;		
		public static Texture Fire0007Texture;
		public static Texture Fire0008Texture;
		public static Texture Fire0009Texture;	
		public static Texture Fire00010Texture;	
		public static Texture Fire00011Texture;	
		public static Texture Fire00012Texture;	
		public static Texture Wt00001Texture;
		public static Texture Wt00002Texture;
		public static Texture Wt00003Texture;
		public static Texture Wt00004Texture;
		public static Texture Wt00005Texture;
		public static Texture Wt00006Texture;		
		public static Texture Wt00007Texture;
		public static Texture Wt00008Texture;
		public static Texture Wt00009Texture;	
		public static Texture Wt00010Texture;

		public static Texture S0001Texture;
		public static Texture S0002Texture;
		public static Texture S0003Texture;
		public static Texture S0004Texture;
		public static Texture S0005Texture;
		public static Texture S0006Texture;		
		public static Texture S0007Texture;
		public static Texture S0008Texture;
		public static Texture S0009Texture;	
		public static Texture S0010Texture;	
		public static Texture S0011Texture;	
		public static Texture S0012Texture;	
		public static Texture S0013Texture;	
		public static Texture S0014Texture;

		//Light Flicker 
		public static Texture Light0001Texture;
		public static Texture Light0002Texture;
		
		public static Texture KeyGameTimerBox;
		public static Texture KeyGamePopUp;
		public static Texture BicepsTexture;
		public static Texture PectoralisTexture;
		public static Texture TrapeziusTexture;
		public static Texture ForearmTexture;
		public static Texture Scene6TableTexture;
		public static Texture Scene6GloveTexture;
		public static Texture Scene6KnifeTexture;
		public static Texture Scene6BookOpenTexture;
		public static Texture Scene6HammerTexture;
		
		public static Texture LowerAbsTexture;
		public static Texture LatsTexture;
		public static Texture UpperAbsTexture;
		public static Texture QaudricepsTexture;
		public static Texture DeltoidsTexture;
		public static Texture ObliqueTexture;
		public static Texture TimerCircleTexture;
		public static Texture TimerNeedleTexture;
		public static Texture PoleInventoryTexture;
		
		public static Texture WoodBoxTexture;
		public static Texture PoleInsideTheCupboardTexture;
		public static Texture CaveWayTexture;
		public static Texture IronStickMoveLogTexture;
		public static Texture ChimneyRoomBGTexture;
		public static Texture ChimneyRoomDoorOpenTexture;
		public static Texture ChimneyRoomDoorCloseTexture;
		public static Texture springTexture;
		public static Texture BowlKitchenToSinkTexture;
		public static Texture BowlKitchenToSinkFullTexture;
		public static Texture RopeVisibleTexture;
		public static Texture ChimneyWallInsideOpeningTexture;	
		public static Texture ChimneyWallInsideBGTexture;
		public static Texture MetalDoorOpenTexture;
		public static Texture MetalDoorCloseTexture;
		public static Texture KitchenGloveTexture;
	
		public static Texture ExitGameTexture;
		public static Texture GreatEscapeTexture;
		public static Texture NoteInventoryTexture;
		public static Texture ExitTextTexture;
		public static Texture AnswersBtnTexture;
		public static Texture AnswersDownBtnTexture;
		public static Texture HintsBtnTexture;
		public static Texture HintsDownBtnTexture;
		public static Texture FinalEscapeSceneBgTexture;
		public static Texture AtticBlackTexture;
		public static Texture VaseWithWaterTexture;
		/**
		 * Loaded from IntructionsText.png. The path spells the name the same way as the field, so
		 * a rename has to change the file name on disk in every density folder too.
		 */
		public static Texture IntructionsTextTexture;
		public static Texture ArrowTexture;
		public static Texture CloseBtnTexture;
		public static Texture closeBtnTexture;
		public static Texture chestRightTexture;
		public static Texture chestLeftTexture;
		//Attic Cabin
		public static Texture AtticBgTexture;
		public static Texture AtticEntranceOpenTexture;
		public static Texture AtticEntranceOpenStair4Texture;
		public static Texture AtticEntranceOpenStair3Texture;
		public static Texture AtticEntranceOpenStair2Texture;
		public static Texture AtticEntranceOpenStair1Texture;
		public static Texture AtticEntranceCloseTexture;	
		public static Texture AtticExitTexture;
		public static Texture MobileZoomTexture;
		public static Texture MobileSimTexture;	
		public static Texture MobileBackButtonTexture;
		public static Texture MobileZoomBackTexture;
		public static Texture MobileKey0Texture;
		public static Texture MobileKey1Texture;
		public static Texture MobileKey2Texture;
		public static Texture MobileKey3Texture;
		public static Texture MobileKey4Texture;
		public static Texture MobileKey5Texture;
		public static Texture MobileKey6Texture;
		public static Texture MobileKey7Texture;
		public static Texture MobileKey8Texture;
		public static Texture MobileKey9Texture;
		public static Texture MobileKeyStarTexture;
		public static Texture MobileKeyHashTexture;
			
		public static Texture arrow3Texture;
		public static Texture arrow4Texture;
		public static Texture arrow1Texture;
		public static Texture arrow2Texture;
				
		public static Texture MobileBatteryTexture;
		public static Texture MobileZoomBackWithSimTexture;
		public static Texture CloseTexture;
		public static Texture AerobicscloseDoorTexture;
		public static Texture AerobicsRoomKeyTexture ;
		
		public static Texture inventorybox2Texture;
		public static Texture inventorybox1Texture;
		public static Texture InventorySelectedTexture;
		public static Texture InventoryCoatHangerHintTexture;
		
		public static Texture openLockerTexture;
		public static Texture scene3LockerOpenTexture;
		public static Texture scene3LockerCloseTexture;
		//Locker in Scene 3
		public static Texture scene3ClothTexture;
		public static Texture scene3KeyTexture;
		public static Texture scene3LockerKeyTexture;
		
		
		public static Texture usebox1Texture;
		public static Texture UseTexture;
		
		/**
		 * This texture and the two scene7 backgrounds below load from JPEGs in the Scene7 folder,
		 * alongside MuscleGame.jpg and RefExcerciseGame.jpg.
		 */
		public static Texture scene7CupBoardBgTexture;
		public static Texture scene7SubBgTexture;
		public static Texture scene7MainBgTexture;
		public static Texture scene7BoxKeyTexture;
		//BigPole
		public static Texture BigPoleTexture;
		public static Music StoolmovingSound;
		public static Texture HintsBgTexture;
		/**
		 * Loaded from Scene6/TV.png. It is a PNG, unlike most Scene6 backgrounds, which are JPEGs
		 * and so carry no transparency.
		 */
		public static Texture TVTexture;
		public static Texture TVWeightLiftTexture;
		public static Texture TVTreadmillTexture;
		public static Texture TVStepperTexture;
		public static Texture TVChestPressTexture;
		public static Texture TVLatPullTexture;
		public static Texture TVVibratorTexture;
		
		public static Texture BoxTopTexture;
		//Back Btn
		public static Texture BackButtonTexture;
		
		public static Texture scene3LockerDoorTexture;

		public static Texture treadmillpartTexture;
		/**
		 * Loaded from Scene6/treadmillActivity.png, the other PNG in the Scene6 group.
		 */
		public static Texture treadmillActivityTexture;
		
		
//		sounds
		public static Music bgSound;
		public static Music TelephoneDialnumberSound;
		public static Music TelephoneDialingSound;
		public static Music TelephoneInvalidnumberSound;
		public static Music MovingPaintingSound;
		public static Music AxeHitSound;
		public static Music HammerHitChainSound;
		public static Music HammerHitWallSound;
		public static Music BrickFallSound;
		public static Music TapWaterSound;
		public static Music LockernumberChangeSound;
		
		public static Texture bgTexture;
		/**
		 * Both chest backgrounds are read from the Scene6 folder, not from a chest-specific one.
		 */
		public static Texture chestMainBgTexture;
		public static Texture chestSubBgTexture;
		/**
		 * Read from Scene2/scene2MainBg.jpg together with the cupboard and machine backgrounds.
		 */
		public static Texture scene2MainBgTexture;
		public static Texture scene2LockerTexture;
		public static Texture scene2LockerOpenTexture;
		public static Texture scene2WeightTexture;
		public static Texture weightMainBgTexture;
		public static Texture weightSubBgTexture;
		public static Texture weighterBothTexture;
		public static Texture invWeightTexture;
		/**
		 * mainBg, subBg, tumbBg and lockerBg are loaded from the Scene1 folder in that order.
		 */
		public static Texture mainBgTexture;
		public static Texture subBgTexture;
		public static Texture tumbBgTexture;
		public static Texture lockerBgTexture;
		public static Texture cupboardBgTexture;
		public static Texture machineBgTexture;
		
		public static Texture scene3CupboardBgTexture;
		public static Texture scene3mainBgTexture;
		public static Texture scene3LockerMainBgTexture;
		public static Texture scene3LockerSubBgTexture;
		public static Texture mainSubLockerBgTexture;
		public static Texture mainSubLockerOpenTexture;
		public static Texture mainSubLockerCloseTexture;
		/**
		 * Despite the scene4 prefix, this texture and scene4MainBgTexture are read from the Scene3
		 * folder.
		 */
		public static Texture scene4GlassBgTexture;
		public static Texture scene4MainBgTexture;
		public static Texture musicTableBoxLeftCloseTexture;
		public static Texture musicTableBoxrightCloseTexture;
		public static Texture musicTableMainTexture;
		public static Texture musicTableSubTexture;
		public static Texture musicTableSubRoomTexture;
		public static Texture musicTableDoorCloseTexture;
		public static Texture weightBoxCloseTexture;
		public static Texture weightBoxOpenTexture;
		/**
		 * Loaded from Scene6/WaightLift.jpg; the misspelling in the field is also in the file
		 * name.
		 */
		public static Texture WaightLiftTexture;
		public static Texture scene6mainBgTexture;
		public static Texture scene6settingBgTexture;
		public static Texture Screen6DoorTexture;
		
		public static Texture treadmillBgTexture;
		public static Texture stepperBgTexture;
		public static Texture steppermainBgTexture;
		public static Texture stepperActivityTexture;
		public static Texture RefExcerciseGameTexture;
		public static Texture Excercise1Texture;
		public static Texture Excercise2Texture;
		public static Texture Excercise3Texture;
		public static Texture Excercise4Texture;
		public static Texture Excercise5Texture;
		
		public static Texture openSpaceTexture;
		
		public static Texture MuscleGameTexture;
		public static Texture HintsBtnsTexture;
		public static Texture weightsTexture;
		/**
		 * The three vibrator textures come from JPEGs in Scene6, including vibratorClickArea.jpg.
		 */
		public static Texture vibratorMainBgTexture;
		public static Texture vibratorSubTexture;
		public static Texture vibratorClickAreaTexture;
		public static Texture vibratorTimingTexture;
		public static Texture TampolineInventoryTexture;
		public static Texture PanelTexture;
		public static Texture TVRightMarkTexture;
		public static Texture inventoryBgTexture;
		public static Texture inventoryClosebtnTexture;
		public static Texture inventoryicnTexture;
		public static Texture joinBox1Texture;
		public static Texture joinBox2Texture;
		public static Texture weightSmallWaigtsTexture;
		public static Texture musicTableBoxLeftoepnTexture;
		public static Texture musicTableBoxrightopenTexture;
		public static Texture weightSingleTexture;
		
		public static Texture usebox2Texture;
		public static Texture inventoryNextTexture;
		public static Texture inventoryPrevTexture;
		
		public static Texture musicTableNum0000Texture;
		public static Texture musicTableNum0001Texture;
		public static Texture musicTableNum0002Texture;
		public static Texture musicTableNum0003Texture;
		public static Texture musicTableNum0004Texture;
		public static Texture musicTableNum0005Texture;
		public static Texture musicTableNum0006Texture;
		public static Texture musicTableNum0007Texture;
		public static Texture musicTableNum0008Texture;
		public static Texture musicTableNum0009Texture;
		/**
		 * Both ads-free images load from PNGs at the root of the density folder, not from the Ad
		 * subfolder.
		 */
		public static Texture AdsFreeBigTexture;
		public static Texture AdsFreeTexture;
		public static Texture BuyTexture;
		public static Texture pullerMainDoor_06Texture;
		/**
		 * Loaded from Scene6/pullerMainImg.jpg.
		 */
		public static Texture pullerMainImgTexture;
		public static Texture timeshowerTexture;
		public static Texture sc3CloseFrontDoorTexture;
		public static Texture sc3CloseDoorLeftTexture;
		public static Texture sc3CloseDoorRightTexture;
		public static Texture sc2CloseLeftDoorTexture;
		public static Texture sc2CloseRightDoorTexture;
		public static Texture UnlockHintsTextTexture;
		public static Texture UnlockAnswersTextTexture;
		public static Texture Unlock1FreehintTextTexture;
		public static Texture MainDoorKeyOffTexture;
		public static Texture ExitTexture;
		public static Texture scene3LockerDooropenTexture;
		public static Texture sc1CloseDoorTexture;
		public static Texture closeLockerTexture;
		public static Texture sc1DoorOpenTexture;
		public static Texture BoxBottomTexture;
		public static Texture scene4SmokeTexture;
		/**
		 * Loaded from Scene7/openSpaceBg.png, the only PNG in the Scene7 group.
		 */
		public static Texture openSpaceBgTexture;
		public static Texture scene4Code1Texture;
		public static Texture scene4Code2Texture;
		public static Texture scene4Code3Texture;
		public static Texture scene4Code4Texture;
		public static Texture Key3Texture;
		public static Texture movingTexture;
		public static Texture VaccumCleanerTexture;
	
		 public static Texture scene6PullerTexture;
		 public static Texture scene6PullerPinTexture;
		 public static Texture scene6Down09Texture;
		 public static Texture scene6Down08Texture;
		 public static Texture scene6Down07Texture;
		 public static Texture scene6Down06Texture;
		 public static Texture scene6Down05Texture;
		 public static Texture scene6Down04Texture;
		 public static Texture scene6Down03Texture;
		 public static Texture scene6Down02Texture;
		 public static Texture scene6Down01Texture;
		 public static Texture metal09Texture;
		 public static Texture metal03Texture;
		 public static Texture metal04Texture;
		 public static Texture metal05Texture;
		 public static Texture metal02Texture;
		 public static Texture metal06Texture;
		 public static Texture metal07Texture;
		 public static Texture metal08Texture;
		 public static Texture metal01Texture;
		 public static Texture metal00Texture;
		 

		 public static Texture scene6Digital0Texture;
		 public static Texture scene6Digital1Texture;
		 public static Texture scene6Digital2Texture;
		 public static Texture scene6Digital3Texture;
		 public static Texture scene6Digital4Texture;
		 public static Texture scene6Digital5Texture;
		 public static Texture scene6Digital6Texture;
		 public static Texture scene6Digital7Texture;
		 public static Texture scene6Digital8Texture;
		 public static Texture scene6Digital9Texture;

		 public static Texture scene6RedDigital0Texture;
		 public static Texture scene6RedDigital1Texture;
		 public static Texture scene6RedDigital2Texture;
		 public static Texture scene6RedDigital3Texture;
		 public static Texture scene6RedDigital4Texture;
		 public static Texture scene6RedDigital5Texture;
		 public static Texture scene6RedDigital6Texture;
		 public static Texture scene6RedDigital7Texture;
		 public static Texture scene6RedDigital8Texture;
		 public static Texture scene6RedDigital9Texture;


		 public static Texture scene6BlueDigital0Texture;
		 public static Texture scene6BlueDigital1Texture;
		 public static Texture scene6BlueDigital2Texture;
		 public static Texture scene6BlueDigital3Texture;
		 public static Texture scene6BlueDigital4Texture;
		 public static Texture scene6BlueDigital5Texture;
		 public static Texture scene6BlueDigital6Texture;
		 public static Texture scene6BlueDigital7Texture;
		 public static Texture scene6BlueDigital8Texture;
		 public static Texture scene6BlueDigital9Texture;
		 
		 /**
		  * Loaded from Scene6/Back.jpg.
		  */
		 public static Texture scene6BackTexture;
		 
		 public static Texture MobilekeypadRayTexture;
		 
		 public static Texture istar1Texture;
		 public static Texture istar2Texture;
		 public static Texture istar3Texture;
		 public static Texture istar4Texture;
		 public static Texture istar5Texture;
		 public static Texture istar6Texture;
		 public static Texture istar7Texture;
		 public static Texture istar8Texture;
		 public static Texture istar9Texture;
		 public static Texture istar10Texture;
		 public static Texture istar11Texture;
		 public static Texture istar12Texture;
		 
		 public static Texture Scrren6StepsTexture;
		 public static Texture Scrren6LockTexture;
		 
		 /**
		  * Scene8.jpg and the zoom, painting, weighing-scale and entry backgrounds are all read
		  * from the Scene8 folder.
		  */
		 public static Texture Scene8BgTexture;
		 public static Texture HeightWallZoomTexture;
		 public static Texture PaintingTexture;
		 public static Texture PaintingWallTexture;
		 public static Texture PaintingZoomTexture;
		 public static Texture WeighingScaleZoomTexture;
		 public static Texture EnterWHbgTexture;
		 
		 public static Texture PopupCloseTexture;
		 
		 public static Texture HammerTexture;
		 public static Texture JumpingBallTexture;
		 public static Texture Ball1Texture;
		 public static Texture Ball2Texture;
		 public static Texture Ball3Texture;
		 public static Texture Ball4Texture;
		 /**
		  * The four Scene9Exit textures are read from Exit1.jpg to Exit4.jpg in the Scene8 folder;
		  * no Scene9 folder is used.
		  */
		 public static Texture Scene9Exit1Texture;
		 public static Texture Scene9Exit2Texture;
		 public static Texture Scene9Exit3Texture;
		 public static Texture Scene9Exit4Texture;
		 /**
		  * Loaded from Scene8/GymFinalSceneAnim.jpg.
		  */
		 public static Texture GymFinalSceneAnimTexture;
		 public static Texture Scene9ExitTexture;
		 public static Texture Scene9Piece1Texture;
		 public static Texture Scene9Piece2Texture;
		 public static Texture Scene9Piece3Texture;
		 public static Texture Scene9Piece4Texture;
		 public static Texture Scene9Piece5Texture;
		 public static Texture Scene9Piece6Texture;
		 public static Texture Scene9Piece7Texture;
		 public static Texture Scene9Piece8Texture;
		 public static Texture Scene9Piece9Texture;
		 /**
		  * Loaded from Scene8/ExitScene.png, the only PNG among the Scene8 images.
		  */
		 public static Texture Scene9ExitSceneTexture;
		 public static Texture Scene9Exit_MovePanelTexture;
		 
	/**
	 * The order of steps matters. loadAssets builds its paths from usesDpi, which only
	 * fixAssetResolutions sets here, and the 480x320 pair is just a starting value that the
	 * resolution step replaces.
	 */
	public static void load() {
		assumedWidth = 480;
		assumedHeight = 320;
		// Must come before loadAssets. Otherwise usesDpi is still null, and Java string
		// concatenation would build paths such as images/null/packer/ScreenAll.pack.
		fixAssetResolutions();
		loadAssets();
		
	}

	/**
	 * Releases the atlases that loadAssets creates.
	 */
	public static void dispose() {
		// Requires loadAssets to have finished. If any atlas here is still null, its dispose()
		// call throws NullPointerException and the atlases after it on this line are not released.
		ScreenAll.dispose(); Screen6.dispose(); Inventory.dispose(); startup.dispose(); Hints.dispose(); ads.dispose();
	}
	
	/*
	 * ==========================================================================
	 * CONTROLS CODE FOR ASSETS
	 * ===========================================================
	 * ===============
	 */
	private static void loadAssets() {
		// TextureAtlas reads the .pack description plus the page images it lists next to it. Like
		// Texture, it uploads to the GPU, so this must run on the thread that owns the GL context.
		// A missing file throws, which stops loading and leaves the later fields unassigned.
		ScreenAll = new TextureAtlas(Gdx.files.internal("images/" + usesDpi + "/packer/ScreenAll.pack"));
		Screen6 = new TextureAtlas(Gdx.files.internal("images/" + usesDpi + "/packer/Screen6.pack"));
		Inventory = new TextureAtlas(Gdx.files.internal("images/" + usesDpi + "/packer/Inventory.pack"));
		startup = new TextureAtlas(Gdx.files.internal("images/" + usesDpi + "/packer/startup.pack"));
		Hints = new TextureAtlas(Gdx.files.internal("images/" + usesDpi + "/Hints/Hints.pack"));
//Texture loading	
//		=======================================================================================================
	//EscapeGraphic
        FinalText2Texture= new Texture(Gdx.files.internal("images/" + usesDpi + "/Text2.png"));
        ourAdTexture= new Texture(Gdx.files.internal("images/" + usesDpi + "/Ad/GamesPanelBg.png"));
        ourAdPrevTexture= new Texture(Gdx.files.internal("images/" + usesDpi + "/Ad/Prev.png"));
        RateUs_01Texture = new Texture(Gdx.files.internal("images/" + usesDpi + "/DidYouLike.png"));
        FeedbackTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Feedback.png"));
        AdsFreeBigTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/AdsFreeBig.png"));
        AdsFreeTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/AdsFree.png"));
        ThanksPurchasePopup = new Texture(Gdx.files.internal("images/" + usesDpi + "/ThanksPurchasePopup.png"));
        ThanksPurchasePlayTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/ThanksPurchasePlay.png"));
        HospitahomepageTexture= new Texture(Gdx.files.internal("images/" + usesDpi + "/TitlePage.jpg"));
        HelpTextTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/HelpText.png"));
        MenuTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Menu.png"));
        PlayTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Play.png"));
        IntructionsTextTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/IntructionsText.png"));
//Scene1
        mainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene1/mainBg.jpg"));
        subBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene1/subBg.jpg"));
        tumbBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene1/tumbBg.jpg"));
        lockerBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene1/lockerBg.jpg"));
//Scene2
        cupboardBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene2/cupboardBg.jpg"));
        machineBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene2/machineBg.jpg"));
        scene2MainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene2/scene2MainBg.jpg"));
//Scene3
        scene3CupboardBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene3/scene3CupboardBg.jpg"));
        scene3mainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene3/scene3mainBg.jpg"));
        scene3LockerSubBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene3/scene3LockerSubBg.jpg"));
        scene3LockerMainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene3/scene3LockerMainBg.jpg"));
        mainSubLockerBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene3/mainSubLockerBg.jpg"));
        scene4GlassBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene3/scene4GlassBg.jpg"));
        scene4MainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene3/scene4MainBg.jpg"));
        
//Scene 6
        scene6mainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/scene6mainBg.jpg"));
        scene6settingBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/scene6settingBg.jpg"));
        pullerMainImgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/pullerMainImg.jpg"));
        treadmillBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/treadmillBg.jpg"));
        treadmillActivityTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/treadmillActivity.png"));
        stepperActivityTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/stepperActivity.jpg"));
        stepperBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/stepperBg.jpg"));
        steppermainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/steppermainBg.jpg"));
        chestMainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/chestMainBg.jpg"));
        chestSubBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/chestSubBg.jpg"));
        scene6BackTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/Back.jpg"));
        WaightLiftTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/WaightLift.jpg"));
        musicTableMainTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/musicTableMain.jpg"));
        musicTableSubTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/musicTableSub.jpg"));
        musicTableSubRoomTexture= new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/musicTableSubRoom.jpg"));
        weightBoxCloseTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/weightBoxClose.jpg"));
        weightBoxOpenTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/weightBoxOpen.jpg"));
        musicTableBoxLeftCloseTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/musicTableBoxLeftClose.jpg"));
        musicTableBoxrightCloseTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/musicTableBoxrightClose.jpg"));
        weightMainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/weightMainBg.jpg"));
        weightSubBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/weightSubBg.jpg"));
        vibratorMainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/vibratorMainBg.jpg"));
        vibratorSubTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/vibratorSub.jpg"));
        vibratorClickAreaTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/vibratorClickArea.jpg"));
        TVTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene6/TV.png"));
        
//Scene7
        MuscleGameTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene7/MuscleGame.jpg"));
        scene7MainBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene7/scene7MainBg.jpg"));
        scene7SubBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene7/scene7SubBg.jpg"));
        RefExcerciseGameTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene7/RefExcerciseGame.jpg"));
        scene7CupBoardBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene7/scene7CupBoardBg.jpg"));
        openSpaceBgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene7/openSpaceBg.png"));
        
//Scene8
        Scene8BgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/Scene8.jpg"));
        HeightWallZoomTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/HeightWallZoom.jpg"));
        PaintingWallTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/PaintingWall.jpg"));
        PaintingZoomTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/PaintingZoom.jpg"));
        WeighingScaleZoomTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/WeighingScaleZoom.jpg"));
        EnterWHbgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/EnterWHbg.jpg"));
        Scene9Exit1Texture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/Exit1.jpg"));
        Scene9Exit2Texture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/Exit2.jpg"));
        Scene9Exit3Texture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/Exit3.jpg"));
        Scene9Exit4Texture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/Exit4.jpg"));
        GymFinalSceneAnimTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/GymFinalSceneAnim.jpg"));
        Scene9ExitSceneTexture= new Texture(Gdx.files.internal("images/" + usesDpi + "/Scene8/ExitScene.png"));
        
        // Loaded after every single texture, so a failure on any earlier file leaves this atlas
        // null.
        ads = new TextureAtlas(Gdx.files.internal("images/" + usesDpi + "/Ad/ads.pack"));
        
		// Prints the chosen folder, then a completion line, to standard output once every resource
		// above has been created.
		System.out.println("Graphic assets used :" + usesDpi);
		System.out.println("Load Complete");
	}
	
	
	private static void fixAssetResolutions() {
		// Only this width decides the folder; the density is read, but within each width range
		// every branch assigns the same name. getWidth() returns an int, so the float holds a
		// whole number of pixels.
		float landscapeWidth = Gdx.graphics.getWidth();
		float screenDensity = Gdx.graphics.getDensity();
		//Ldpi
		if(landscapeWidth<=320)
		{
			// Widths up to 320 pick ldpi, for example a 320-pixel-wide screen.
			if (screenDensity <= 1) {
				usesDpi = usesLdpi;
			} else usesDpi = usesLdpi;
		}
		//mdpi
		else if(landscapeWidth <= 480)
		{
			// Widths from 321 to 480 pick mdpi, which is the base layout that convertWidth and
			// convertHeight return unchanged.
			if(screenDensity < 1)
				usesDpi = usesMdpi;
			else if(screenDensity==1)
				usesDpi = usesMdpi;
			else if(screenDensity>=2)
				usesDpi = usesMdpi;
			else 
				usesDpi = usesMdpi;
		}
		//hdpi
		else if(landscapeWidth <= 854)
		{
			// Widths from 481 to 854 pick hdpi, so an 800- or 854-wide screen uses the 800x480
			// layout.
			if (screenDensity <= 1) {
				usesDpi = usesHdpi;
			} else
				usesDpi = usesHdpi;
			
		}
			else{
				// Any width above 854, for example 1280 or 1920, picks xdpi and the 960x640
				// layout.
				if (screenDensity <1) {
					usesDpi = usesXdpi;
				} else {
					usesDpi = usesXdpi;
				}
		}
		
		
		
//Ldpi
		if (usesDpi == usesLdpi) {
				 // These == checks pair each folder with its layout size. They match because
				 // usesDpi was just assigned one of the same constant objects.
				 assumedWidth = 320;
				 assumedHeight = 240;

		} else
//Mdpi
			if (usesDpi == usesMdpi) {
				 assumedWidth = 480;
				 assumedHeight = 320;
		} else 
//Hdpi
			if (usesDpi == usesHdpi) {
			// Example: a width of 800 reached the hdpi branch above, so the layout becomes
			// 800x480, and convertWidth later multiplies layout values by 800/480.
			assumedWidth = 800;
			assumedHeight = 480;
	} else //Xdpi
		if (usesDpi == usesXdpi) {
		assumedWidth = 960;
		assumedHeight = 640;
		} else
			loadDefaults();
			// Despite its indentation, this print sits outside the else and runs on every call,
			// logging the chosen folder name.
			System.out.println(usesDpi);

	}
	
//Scales a value given for the 480x320 layout to the width of the selected asset resolution
	public static float convertWidth(float value){
		// The input is in 480-wide layout units. At hdpi, 240 becomes 240 / 480 * 800 = 400; at
		// ldpi it becomes 160, at xdpi 480, and mdpi returns it unchanged. If usesDpi matches none
		// of the four names, for example before load(), the result stays 0.
		float retValue = 0f;
		 //Ldpi
		if (usesDpi == usesLdpi) { retValue = (value / 480) * 320;
//mdpi
		} else if (usesDpi == usesMdpi) { retValue = (value);
//hdpi
		} else if (usesDpi == usesHdpi) { retValue = (value / 480) * 800;
		}else
//xdpi
			if (usesDpi == usesXdpi) {retValue = (value / 480) * 960;
		}
		return retValue;
		}
	/**
	 * Height counterpart of convertWidth with a 320-high base. At hdpi, 160 becomes 160 / 320 *
	 * 480 = 240; at ldpi 120, at xdpi 320, and mdpi leaves it as is. The two scales differ at ldpi
	 * and hdpi, so a 48x48 layout square becomes 32x36 at ldpi and 80x72 at hdpi, but 96x96 at
	 * xdpi.
	 */
	public static float convertHeight(float value){
		// Stays 0 when usesDpi is none of the four names, the same as convertWidth.
		float retValue = 0f;
		 //Ldpi
		if (usesDpi == usesLdpi) {
			retValue = (value / 320) * 240;
//mdpi
		} else if (usesDpi == usesMdpi) {
			retValue = (value);
		//hdpi
		} else if (usesDpi == usesHdpi) {
			retValue = (value / 320) * 480;
	} else
		//xdpi
		if (usesDpi == usesXdpi) {
			retValue = (value / 320) * 640;
	}
		return retValue;
	}
	
	/**
	 * Each call decodes a new Sound from sounds/<sndName>, and this class keeps no reference to
	 * it. The caller owns the result and must dispose it. A missing or unreadable file makes
	 * newSound throw.
	 */
	public static Sound getSound(String sndName){
	return Gdx.audio.newSound(Gdx.files.internal("sounds/" + sndName));
	}
	
	/**
	 * Maps only four exact widths (320, 480, 800, 960) to a folder and layout size, then loads the
	 * assets itself. Any other width, for example 1024, leaves usesDpi and the assumed sizes as
	 * they were and still calls loadAssets with them.
	 */
	public static void loadDefaults(){
		float landscapeWidth = Gdx.graphics.getWidth();
		// Exact float equality works here because getWidth() returns an int, so the converted
		// value is a whole number.
		if (landscapeWidth == 320) {
			assumedWidth = 320;
			assumedHeight = 240;
			usesDpi = usesLdpi;
	} else if(landscapeWidth == 480) {
		assumedWidth = 480;
		assumedHeight = 320;
		usesDpi = usesMdpi;
	} else if(landscapeWidth == 800) {
		assumedWidth = 800;
		assumedHeight = 480;
		usesDpi = usesHdpi;
	} else if(landscapeWidth == 960) {
		assumedWidth = 960;
		assumedHeight = 640;
		usesDpi = usesXdpi;
	}
	// Runs for every width, matched or not, so calling loadDefaults alone creates the textures and
	// atlases without a separate loadAssets call.
	loadAssets();
	}
}
