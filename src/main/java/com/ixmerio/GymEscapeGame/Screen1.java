/*
 * Builds and runs the first room of the escape game as a libGDX Screen: a scene2d Stage holding a
 * main room view plus three zoom views that fade in over it when their hotspots are tapped. show()
 * builds everything once, then on each visit moves the game's shared inventory and hints widgets
 * onto this stage and routes input to it. Progress is kept through game.SaveData/CheckData keys
 * (scene1KeyImage, weightsImage, tumbPress, screen1Locker), so a newly built scene restores the
 * code hint, the solved locker and the door route. The locker view holds a four-wheel combination
 * lock whose solution releases the weights and the key, and using the key on the door leads to
 * screen2. render() also drives a hold-to-reveal frame counter and a star effect whose state is
 * set from input listeners.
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
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

/**
 * There are props and multiple zooms
 */
public class Screen1 implements Screen{
    /**
     * Root of the scene: holds the room table1 and, while open, the zoom tables stacked above it
     * (table2 can stay open beneath table3 or table4).
     */
    public  Table mainTable;
    GymEscapeGame game;
    private Image mainBgImage, subBgImage, tumbBgImage, lockerBgImage;
    private Texture mainBgTexture, subBgTexture, tumbBgTexture, lockerBgTexture;
    private TextureRegion wooden0Texture, wooden1Texture, wooden2Texture, wooden3Texture, wooden4Texture,wooden5Texture,
    					  wooden6Texture, wooden7Texture, wooden8Texture,wooden9Texture;
    private Image  sc1DoorOpenImage, sc1CloseDoorImage , scene1KeyImage, weightsImage,
    			    closeLockerImage, openLockerImage, CodeImage;
    private TextureRegion sc1DoorOpenTexture, sc1CloseDoorTexture,scene1KeyTexture, weightsTexture,
    					closeLockerTexture, openLockerTexture, CodeTexture;
    /**
     * Ten digit regions where the index equals the digit drawn; each of the four wheel arrays
     * holds one Image per digit, all stacked at one spot with only one visible at a time.
     */
    private TextureRegion[] woodenTexture = new TextureRegion[10];
    private Image[] wooden1Image = new Image[10];
    private Image[] wooden2Image = new Image[10];
    private Image[] wooden3Image = new Image[10];
    private Image[] wooden4Image = new Image[10];

    private  Image screen2AlphaImage, screen3AlphaImage,  mainAlpahaImage,  tumbAlpahaImage,
    				cupboardAlpahaImage, sc2EnternceAlpahaImage, tumbpressAlphaImage,AlphaImage1,AlphaImage2,ColorImage1;
    private  TextureRegion ColorImageTexture,AlphaImageTexture;
    public Stage ui ;
    private Table table1, table2, table3, table4, table5,table41,istarTable;
    /**
     * One full-screen catch layer per view; indices 0 to 3 are used.
     */
    private Image [] AlphaUiImage = new Image[10];

    /**
     * weightsImageCollected is set when the weights are picked up in this session; initSet makes
     * show() build the scene only once per instance.
     */
    private Boolean weightsImageCollected = false, initSet = false;
    /**
     * Position for the pending star effect, read by render() once istarSet is true.
     */
    private float xvals,yvals;
    private boolean istarSet =false;
  	Touchable touchable = null; 
  	/**
  	 * True while the hold hotspot is pressed; render() adds one to tumbpressCount per frame during
  	 * that time.
  	 */
  	private Boolean tumbpress = false;
  	private int tumbpressCount =0;
  	/**
  	 * Current digit of each lock wheel as text; they start at "0" to match the wheels' initial
  	 * digit, and mainString is their concatenation, compared with the combination after every tap.
  	 */
  	private String str1 ="0" , str2="0", str3 ="0", str4="0" , mainString="";
  	
	public Screen1(GymEscapeGame game){
		this.game = game;
	}
	@Override
	public void show(){
		// Marks this room as current and records it under presentScreen before any building
		// happens.
		game.curRoom = "Screen1";
		game.SaveData("presentScreen", "Screen1");
		System.out.println("createScenecmk");
		// The scene is built once per instance; later visits reuse the same stage and actors, so
		// saved state is only read at this first build.
		if(!initSet){
			initSet = true;
			game.screenCreatedArray[0] = true;
			CreateScene();
		  	ui.addActor(game.CaveWayArray[1]);
		  	game.addresetScreen(game.screen1);	
		}
		game.ZoomString = "Scene01";
		// scene2d addActor detaches an actor from its previous parent, so the shared inventory and
		// hints widgets move onto this stage from whichever stage held them; adding them after
		// mainTable draws them above the room.
		ui.addActor(game.inventoryTable);
		ui.addActor(game.HintsBtnImage);
	  	game.showScreen(game.CaveWayArray[1]);
	  	// Set on every visit, because other screens point input at their own stages.
	  	Gdx.input.setInputProcessor(this.ui);
	}
	  	
	private void CreateScene(){
		System.out.println("  convertw  "+AssetsHelper.convertWidth(50)  +"   heiht  "+ AssetsHelper.convertHeight(50));
		// Stage sized to the assumed virtual resolution; the override opens the game menu on the
		// back key and then still passes the key to normal stage handling.
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false) {
		    @Override
		    public boolean keyDown(int keyCode) {
		        if(keyCode == Keys.BACK){
		        	game.showMenuOptions();
		        } 
		        return super.keyDown(keyCode);
		    }
		};
		System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(this.ui);
		
		mainTable = new Table();
		mainTable.setTransform(true);
		table1 = new Table();
	    //images
		ColorImageTexture = AssetsHelper.startup.findRegion("AlphaImage");
		AlphaImageTexture = AssetsHelper.startup.findRegion("BlackAlpha");
		mainBgTexture = AssetsHelper.mainBgTexture;
		subBgTexture = AssetsHelper.subBgTexture;
		tumbBgTexture = AssetsHelper.tumbBgTexture;
		lockerBgTexture = AssetsHelper.lockerBgTexture;
		//TextureRegion
		closeLockerTexture = AssetsHelper.ScreenAll.findRegion("closeLocker");
		openLockerTexture = AssetsHelper.ScreenAll.findRegion("openLocker");
		CodeTexture = AssetsHelper.ScreenAll.findRegion("Code");
		weightsTexture = AssetsHelper.ScreenAll.findRegion("weights");
		scene1KeyTexture = AssetsHelper.Inventory.findRegion("Scene1Key");
		//wooden-Weights
		woodenTexture[0] = AssetsHelper.ScreenAll.findRegion("0");
		woodenTexture[1] = AssetsHelper.ScreenAll.findRegion("1");
		woodenTexture[2] = AssetsHelper.ScreenAll.findRegion("2");
		woodenTexture[3] = AssetsHelper.ScreenAll.findRegion("3");
		woodenTexture[4] = AssetsHelper.ScreenAll.findRegion("4");
		woodenTexture[5] = AssetsHelper.ScreenAll.findRegion("5");
		woodenTexture[6] = AssetsHelper.ScreenAll.findRegion("6");
		woodenTexture[7] = AssetsHelper.ScreenAll.findRegion("7");
		woodenTexture[8] = AssetsHelper.ScreenAll.findRegion("8");
		woodenTexture[9] = AssetsHelper.ScreenAll.findRegion("9");
		sc1DoorOpenTexture = AssetsHelper.ScreenAll.findRegion("DoorOpen");
		sc1CloseDoorTexture = AssetsHelper.ScreenAll.findRegion("sc1CloseDoor");
		
		//TableBackgraound
		mainBgImage = new Image(mainBgTexture);
		mainBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table1.addActor(mainBgImage);

		// Full-screen layer over the background; its touchDown returns true, so taps that miss
		// every hotspot end here with a click sound and are marked handled.
		AlphaUiImage[0] = new Image(ColorImageTexture);
		AlphaUiImage[0].setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		AlphaUiImage[0].setWidth(AssetsHelper.convertWidth(480));AlphaUiImage[0].setHeight(AssetsHelper.convertHeight(320));
		table1.addActor(AlphaUiImage[0]);
		AlphaUiImage[0].addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.uiClickSound);
	      	    return true;
	        }
		});
		 
		mainAlpahaImage = new Image(ColorImageTexture); 
		mainAlpahaImage.setPosition(AssetsHelper.convertWidth(80), AssetsHelper.convertHeight(50));
		mainAlpahaImage.setWidth(AssetsHelper.convertWidth(250));mainAlpahaImage.setHeight(AssetsHelper.convertHeight(100));
		table1.addActor(mainAlpahaImage);
		
		screen2AlphaImage = new Image(ColorImageTexture); 
		screen2AlphaImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(155));
		screen2AlphaImage.setWidth(AssetsHelper.convertWidth(80));screen2AlphaImage.setHeight(AssetsHelper.convertHeight(70));
		table1.addActor(screen2AlphaImage);
		// Door hotspot: once the key has been used it leads to screen2; tapping it while the key
		// is selected in the inventory opens the door instead.
		screen2AlphaImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.DoorOpenSound);
	        	// The "used" check runs before the key is applied, so the tap that uses the key
	        	// only opens the door; after that sc1DoorOpenImage, added later at an overlapping
	        	// spot, sits above this hotspot and its own listener performs the screen change.
	        	if(game.CheckData("scene1KeyImage", "used")){
	        		game.changeScreen(game.screen2, game.CaveWayArray[1]);
	        	}
	        	if(game.inventorySelectObj1 == game.scene1KeyImage){
	        		sc1DoorOpenImage.setVisible(true);
	        		game.removeFromInventory(game.scene1KeyImage);
	        		game.SaveData("scene1KeyImage", "used");
	        	}
	      	    return false;
	        }
		});
		
		// Starts hidden; it is shown when the key is used from this view or from the zoomed view.
		sc1DoorOpenImage = new Image(sc1DoorOpenTexture);	
		sc1DoorOpenImage.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(125));
		table1.addActor(sc1DoorOpenImage);sc1DoorOpenImage.setVisible(false);
		sc1DoorOpenImage.addListener(new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.DoorOpenSound);
	        	game.changeScreen(game.screen2, game.CaveWayArray[1]);
	      	    return false;
	        }
		});
		
		screen3AlphaImage = new Image(ColorImageTexture); 
		screen3AlphaImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(100));
		screen3AlphaImage.setWidth(AssetsHelper.convertWidth(70));screen3AlphaImage.setHeight(AssetsHelper.convertHeight(120));
		table1.addActor(screen3AlphaImage);
		
		// Opens the zoomed view table2 over the room.
		mainAlpahaImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.buttonClickSound);
	        	addsubBgZoomHandler();
	      	    return false;
	        }
		});
		
		sc1CloseDoorImage = new Image(sc1CloseDoorTexture);	
		sc1CloseDoorImage.setPosition(AssetsHelper.convertWidth(376),AssetsHelper.convertHeight(95));
		table1.addActor(sc1CloseDoorImage);

		// All three zoom tables are built here up front; each is only attached to mainTable when
		// its hotspot is tapped.
		tumbBgZoomHandler();
		subBgZoomHandler();
		cupboardBgZoomHandler();
		
		mainTable.add(table1);
		ui.addActor(mainTable);
	}
	
	/**
	 * fadeOut(0) snaps the table's alpha to 0 first, so the 0.5 s fade-in always starts from
	 * transparent, whether it is the first open or a reopen after the back button faded it out.
	 */
	private void addsubBgZoomHandler(){
		mainTable.addActor(table2);
		table2.addAction(Actions.sequence(Actions.fadeOut(.0f), Actions.parallel(Actions.fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
	}
	
	/**
	 * Builds the zoomed view table2 with hotspots leading to the press view, the locker view and
	 * the door.
	 */
	private void subBgZoomHandler(){
		table2 = new Table();
		
		subBgImage = new Image(subBgTexture);
		subBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table2.addActor(subBgImage);
		
		AlphaUiImage[1] = new Image(ColorImageTexture);
		AlphaUiImage[1].setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		AlphaUiImage[1].setWidth(AssetsHelper.convertWidth(480));AlphaUiImage[1].setHeight(AssetsHelper.convertHeight(320));
		table2.addActor(AlphaUiImage[1]);
		AlphaUiImage[1].addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.uiClickSound);
	      	    return true;
	        }
		});
		
		tumbAlpahaImage = new Image(ColorImageTexture); 
		tumbAlpahaImage.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(140));
		tumbAlpahaImage.setWidth(AssetsHelper.convertWidth(60));tumbAlpahaImage.setHeight(AssetsHelper.convertHeight(60));
		table2.addActor(tumbAlpahaImage);
		// Opens table3 on top of table2, so going back from it returns to this view.
		tumbAlpahaImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.buttonClickSound);
	        	addtumbBgZoomHandler();
	      	    return false;
	        }
		});
		
		cupboardAlpahaImage = new Image(ColorImageTexture); 
		cupboardAlpahaImage.setPosition(AssetsHelper.convertWidth(140), AssetsHelper.convertHeight(205));
		cupboardAlpahaImage.setWidth(AssetsHelper.convertWidth(60));cupboardAlpahaImage.setHeight(AssetsHelper.convertHeight(60));
		table2.addActor(cupboardAlpahaImage);
		cupboardAlpahaImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.buttonClickSound);
	        	addcupboardBgZoomHandler();
	      	    return false;
	        }
		});
		
		sc2EnternceAlpahaImage = new Image(ColorImageTexture); 
		sc2EnternceAlpahaImage.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(222));
		sc2EnternceAlpahaImage.setWidth(AssetsHelper.convertWidth(60));sc2EnternceAlpahaImage.setHeight(AssetsHelper.convertHeight(100));
		table2.addActor(sc2EnternceAlpahaImage);
		
		sc2EnternceAlpahaImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.buttonClickSound);
	        	// Using the key from the zoomed view removes table2 at once, without a fade, so
	        	// the room with the now open door is shown.
	        	if(game.inventorySelectObj1 == game.scene1KeyImage){
	        		mainTable.removeActor(table2);
	        		sc1DoorOpenImage.setVisible(true);
	        		game.removeFromInventory(game.scene1KeyImage);
	        		game.SaveData("scene1KeyImage", "used");
	        	}
	      	    return false;
	        }
		});
		
		// Each zoom builder makes its own back button but stores it in the shared
		// game.BackButtonImage, so after CreateScene that field refers to the locker view's
		// button.
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX),AssetsHelper.convertHeight(game.backButtonY));
		table2.addActor(game.BackButtonImage); 
		game.BackButtonImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.BackSound);
	        	// Runs once after the fade: act returns true, so the action completes on its first
	        	// call; removing the table only after the fade keeps it drawn while it fades.
	        	Action iconAnimation = new Action() {
				    @Override
				    public boolean act(float delta) {
				    	mainTable.removeActor(table2);
				    	return true;
				    }
				};
				table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)), iconAnimation));
	      	    return true;
	        }
		});
	}
	
	/**
	 * Same open sequence as addsubBgZoomHandler, for the press view table3.
	 */
	private void addtumbBgZoomHandler(){
		mainTable.addActor(table3);
		table3.addAction(Actions.sequence(Actions.fadeOut(.0f), Actions.parallel(Actions.fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
	}

	private void tumbBgZoomHandler(){
		table3 = new Table();
		
		tumbBgImage = new Image(tumbBgTexture);
		tumbBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table3.addActor(tumbBgImage);
		
		AlphaUiImage[2] = new Image(ColorImageTexture);
		AlphaUiImage[2].setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		AlphaUiImage[2].setWidth(AssetsHelper.convertWidth(480));AlphaUiImage[2].setHeight(AssetsHelper.convertHeight(320));
		table3.addActor(AlphaUiImage[2]);
		AlphaUiImage[2].addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.uiClickSound);
	      	    return true;
	        }
		});
		
		// Code hint, hidden until the press hotspot has been held long enough now or in an earlier
		// session.
		CodeImage = new Image(CodeTexture);
		CodeImage.setPosition(AssetsHelper.convertWidth(225), AssetsHelper.convertHeight(200));
		table3.addActor(CodeImage); CodeImage.setVisible(false);		   	
	
		// Hold-to-reveal hotspot: its state lives in tumbpress and tumbpressCount, and render()
		// does the counting.
		tumbpressAlphaImage = new Image(ColorImageTexture);
		tumbpressAlphaImage.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(95));
		tumbpressAlphaImage.setWidth(AssetsHelper.convertWidth(70));tumbpressAlphaImage.setHeight(AssetsHelper.convertHeight(50));
		table3.addActor(tumbpressAlphaImage);
		// Restores saved progress: the code hint is shown straight away when the press was already
		// completed.
		if(game.CheckData("tumbPress", "used")){
			tumbpressAlphaImage.setTouchable(touchable);
			CodeImage.setVisible(true);
		}
		tumbpressAlphaImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.buttonClickSound);
	        	// touchDown must return true for this listener to receive the matching touchUp
	        	// below.
	        	tumbpress = true;
	      	    return true;
	        }
	        public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.buttonClickSound);
	        	// Counts rendered frames: a hold of 31 or more frames reveals the code and saves
	        	// it, 30 or fewer does nothing; the count is reset on every release.
	        	if(tumbpressCount > 30){
	        		CodeImage.setVisible(true);
	        		game.SaveData("tumbPress", "used");
	        	}
	        	tumbpress = false;tumbpressCount = 0;
	        }
		});
		
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX),AssetsHelper.convertHeight(game.backButtonY));
		table3.addActor(game.BackButtonImage); 
		game.BackButtonImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.BackSound);
	        	Action iconAnimation = new Action() {
				    @Override
				    public boolean act(float delta) {
				    	mainTable.removeActor(table3);
				    	return true;
				    }
				};
				table3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)), iconAnimation));
	      	    return true;
	        }
		});
	}
	
	/**
	 * Same open sequence as addsubBgZoomHandler, for the locker view table4.
	 */
	private void addcupboardBgZoomHandler(){
		mainTable.addActor(table4);
		table4.addAction(Actions.sequence(Actions.fadeOut(.0f), Actions.parallel(Actions.fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
	}
	
	private void cupboardBgZoomHandler(){
		// table41 groups all wheel images so collectWeights can hide the whole lock with one call.
		table4 = new Table();table41 = new Table();
		
		lockerBgImage = new Image(lockerBgTexture);
		lockerBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table4.addActor(lockerBgImage);
		
		AlphaUiImage[3] = new Image(ColorImageTexture);
		AlphaUiImage[3].setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		AlphaUiImage[3].setWidth(AssetsHelper.convertWidth(480));AlphaUiImage[3].setHeight(AssetsHelper.convertHeight(320));
		table4.addActor(AlphaUiImage[3]);
		AlphaUiImage[3].addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.uiClickSound);
	      	    return true;
	        }
		});
				
		// The open locker is placed under the closed one and hidden until the lock is solved.
		openLockerImage = new Image(openLockerTexture);openLockerImage.setPosition(AssetsHelper.convertWidth(125), AssetsHelper.convertHeight(110));
		table4.addActor(openLockerImage);openLockerImage.setVisible(false);
		
		closeLockerImage = new Image(closeLockerTexture);	
		closeLockerImage.setPosition(AssetsHelper.convertWidth(180),AssetsHelper.convertHeight(143));
		
		// A locker saved as solved skips the wheels entirely and opens straight away through
		// collectWeights.
		if(!game.CheckData("screen1Locker", "used")){
			table4.addActor(closeLockerImage);
			// Builds one Image per digit for each wheel at x 185, 215, 245 and 275 on one row; all
			// start hidden.
			for (int i = 0; i<woodenTexture.length;i++){
				wooden1Image[i] = new Image(woodenTexture[i]);wooden1Image[i].setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(165));
				table41.addActor(wooden1Image[i]);
				wooden2Image[i] = new Image(woodenTexture[i]);wooden2Image[i].setPosition(AssetsHelper.convertWidth(215), AssetsHelper.convertHeight(165));
				table41.addActor(wooden2Image[i]);
				wooden3Image[i] = new Image(woodenTexture[i]);wooden3Image[i].setPosition(AssetsHelper.convertWidth(245), AssetsHelper.convertHeight(165));
				table41.addActor(wooden3Image[i]);
				wooden4Image[i] = new Image(woodenTexture[i]);wooden4Image[i].setPosition(AssetsHelper.convertWidth(275), AssetsHelper.convertHeight(165));
				table41.addActor(wooden4Image[i]);
				
				wooden1Image[i].setVisible(false);wooden2Image[i].setVisible(false);
				wooden3Image[i].setVisible(false);wooden4Image[i].setVisible(false);
			}
			// Every wheel starts on digit 0, matching the initial "0" in str1 to str4.
			wooden1Image[0].setVisible(true);wooden2Image[0].setVisible(true);
			wooden3Image[0].setVisible(true);wooden4Image[0].setVisible(true);
			
			table4.addActor(table41);
			
			// each tap on a digit wheel hides the current digit and shows the next one (9 wraps to 0)
			for (int i = 0; i<woodenTexture.length;i++){
				wooden1Image[i].addListener (new InputListener() {
			        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			        	game.playSound(game.LockernumberChangeSound);
			        	int digit;
			        	// Hidden images are skipped by hit testing, so the target is always the
			        	// visible digit and its index in the array is that digit; for example a
			        	// tap on 3 hides index 3 and shows 4, and a tap on 9 sets digit to -1 and
			        	// shows index 0.
			        	wooden1Image[Arrays.asList(wooden1Image).indexOf(event.getTarget())].setVisible(false);
			        	if(Arrays.asList(wooden1Image).indexOf(event.getTarget()) == 9){digit = -1;}else{digit = Arrays.asList(wooden1Image).indexOf(event.getTarget());}
			        	wooden1Image[digit+1].setVisible(true);
			        	str1 = Integer.toString(digit+1);
			        	mainString = str1  + str2 + str3 + str4;
			        	// Checked after each tap, so only the final combination counts: from 0000,
			        	// one tap on wheel 1, two on wheel 2 and seven on wheel 4 give 1207, which
			        	// opens the locker and saves screen1Locker so a later build skips the
			        	// wheels.
			        	if(mainString.equals("1207")){collectWeights();game.SaveData("screen1Locker", "used");}
			      	    return false;
			        }
				});
			}
			// Wheels 2 to 4 repeat the wheel 1 logic, each updating its own string, str2 to str4.
			for (int j = 0; j<woodenTexture.length;j++){
				wooden2Image[j].addListener (new InputListener() {
			        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			        	game.playSound(game.LockernumberChangeSound);
			        	int digit;
			        	wooden2Image[Arrays.asList(wooden2Image).indexOf(event.getTarget())].setVisible(false);
			        	if(Arrays.asList(wooden2Image).indexOf(event.getTarget()) == 9){digit = -1;}else{digit = Arrays.asList(wooden2Image).indexOf(event.getTarget());}
			        	wooden2Image[digit+1].setVisible(true);
			        	str2 = Integer.toString(digit+1);
			        	mainString = str1  + str2 + str3 + str4;
			        	if(mainString.equals("1207")){collectWeights();game.SaveData("screen1Locker", "used");}
			      	    return false;
			        }
				});
			}
			for (int j1 = 0; j1<woodenTexture.length;j1++){
				wooden3Image[j1].addListener (new InputListener() {
			        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			        	game.playSound(game.LockernumberChangeSound);
			        	int digit;
			        	wooden3Image[Arrays.asList(wooden3Image).indexOf(event.getTarget())].setVisible(false);
			        	if(Arrays.asList(wooden3Image).indexOf(event.getTarget()) == 9){digit = -1;}else{digit = Arrays.asList(wooden3Image).indexOf(event.getTarget());}
			        	wooden3Image[digit+1].setVisible(true);
			        	str3 = Integer.toString(digit+1);
			        	mainString = str1  + str2 + str3 + str4;
			        	if(mainString.equals("1207")){collectWeights();game.SaveData("screen1Locker", "used");}
			      	    return false;
			        }
				});
			}
			for (int k = 0; k<woodenTexture.length;k++){
				wooden4Image[k].addListener (new InputListener() {
			        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			        	game.playSound(game.LockernumberChangeSound);
			        	int digit;
			        	wooden4Image[Arrays.asList(wooden4Image).indexOf(event.getTarget())].setVisible(false);
			        	if(Arrays.asList(wooden4Image).indexOf(event.getTarget()) == 9){digit = -1;}else{digit = Arrays.asList(wooden4Image).indexOf(event.getTarget());}
			        	wooden4Image[digit+1].setVisible(true);
			        	str4 = Integer.toString(digit+1);
			        	mainString = str1  + str2 + str3 + str4;
			        	if(mainString.equals("1207")){collectWeights();game.SaveData("screen1Locker", "used");}
			      	    return false;
			        }
				});
			}
		}else{
			// Locker already solved: show it open with any items not yet taken.
			collectWeights();
		}
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX),AssetsHelper.convertHeight(game.backButtonY));
		table4.addActor(game.BackButtonImage); 
		game.BackButtonImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.playSound(game.BackSound);
	        	Action iconAnimation = new Action() {
				    @Override
				    public boolean act(float delta) {
				    	mainTable.removeActor(table4);
				    	return true;
				    }
				};
				table4.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)), iconAnimation));
	      	    return true;
	        }
		});
	}
	
	/**
	 * Swaps the locker to its open image and places the weights and the key inside, each only
	 * while CheckData still matches its saved value against the empty string. Called both when the
	 * code is entered and when a solved locker is built.
	 */
	private void collectWeights(){
		closeLockerImage.setVisible(false);
		table41.setVisible(false);
		openLockerImage.setVisible(true);
		game.playSound(game.DoorOpenSound);
		
		weightsImage = new Image(weightsTexture);weightsImage.setPosition(AssetsHelper.convertWidth(192),AssetsHelper.convertHeight(143));
		// New images are made on each call, and the positions are reapplied before each item is
		// moved out of the locker.
		scene1KeyImage =  new Image(scene1KeyTexture); scene1KeyImage.setPosition(AssetsHelper.convertWidth(228), AssetsHelper.convertHeight(138));
		
		if(game.CheckData("scene1KeyImage", "")){
			table4.addActor(scene1KeyImage);
			scene1KeyImage.addListener (new InputListener() {
		        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		        	game.playSound(game.buttonClickSound);
		        	// The key ignores taps until the weights have been taken, here or before the
		        	// scene was rebuilt.
		        	if(weightsImageCollected || !game.CheckData("weightsImage", "")){
		        		showistarAnimation(AssetsHelper.convertWidth(228), AssetsHelper.convertHeight(140), table4);
		        		table4.removeActor(scene1KeyImage);
		        		scene1KeyImage.setPosition(AssetsHelper.convertWidth(228),AssetsHelper.convertHeight(138));
		        		mainTable.addActor(scene1KeyImage);
		        		addscene1KeyImage(scene1KeyImage);
		        	}
		      	    // Returns true, so the tap is handled even while the key still ignores it.
		      	    return true;
		        }
			});
		}
		
		if(game.CheckData("weightsImage", "")){
			table4.addActor(weightsImage);
			weightsImage.addListener (new InputListener() {
		        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		        	game.playSound(game.buttonClickSound);
		        	showistarAnimation(AssetsHelper.convertWidth(205), AssetsHelper.convertHeight(135), table4);
		        	table4.removeActor(weightsImage);
		        	// Set before the move so the key becomes collectible in this same session.
		        	weightsImageCollected = true;
		        	weightsImage.setPosition(AssetsHelper.convertWidth(192),AssetsHelper.convertHeight(143));
		        	mainTable.addActor(weightsImage);
		        	addweightsImage(weightsImage);
		      	    return false;
		        }
			});
		}
	}

	/**
	 * Builds the inventory icon for the key; tapping the icon selects it in slot 1, which is what
	 * the door hotspots compare against. Saving "present" changes the value that the CheckData
	 * tests in collectWeights and the door hotspot read.
	 */
	public void addscene1KeyImage(Image img){
		game.scene1KeyImage = new Image(game.scene1keyTexture); game.scene1KeyImage.setName("Stool-BasementSToBedroomDoor");
		game.scene1KeyImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.selectInventory(game.scene1KeyImage,1);
	      	    return false;
	        }
		 });
		game.addToInventory(img, game.scene1KeyImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		game.SaveData("scene1KeyImage", "present");
	}
	 	
	/**
	 * Same as addscene1KeyImage, for the weights and their saved key weightsImage.
	 */
	public void addweightsImage(Image img){
		game.weightsImage = new Image(game.weightsTexture); game.weightsImage.setName("Stool-BasementSToBedroomDoor");
		game.weightsImage.addListener (new InputListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	        	game.selectInventory(game.weightsImage,1);
	      	    return false;
	        }
		 });
		game.addToInventory(img, game.weightsImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		game.SaveData("weightsImage", "present");
	}
	
	/**
	 * Only records the position and table and raises istarSet; render() plays the effect over the
	 * following frames.
	 */
	private void showistarAnimation(float xval, float yval, Table table){
    	istarSet = true;xvals = xval;yvals = yval;istarTable = table;
    }

	@Override
	public void resize(int width, int height) {
			
	}
	
	@Override
	public void render(float delta){
		Gdx.gl.glClearColor(0.2f,0.2f,0.2f,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
	    // Caps each step at 1/30 s, so one long frame can't move fades and other actions forward
	    // by more than that.
	    ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
	    ui.draw();
	    
	    // Counted once per rendered frame, so the hold time needed in real time depends on the
	    // frame rate.
	    if(tumbpress){tumbpressCount++;}
	    try {
			if(istarSet){
				// Steps the star every istarTime frames; with istarVar starting at 0, istarTime 5
				// and three frames in istarArray, frame 0 shows it, frames 5 and 10 replace it,
				// and frame 15 removes it and clears istarSet.
				if (game.istarVar%game.istarTime==0){
					if (game.istarVar == 0){
						game.showistarAnimation(xvals, yvals, istarTable);
					}else if (game.istarVar/game.istarTime < game.istarArray.length ){
						game.removeistarAnimation();
						game.showistarAnimation(xvals, yvals, istarTable);	
					}else if (game.istarVar/game.istarTime == game.istarArray.length ){
						game.removeistarAnimation();
						istarSet = false;
					}
				}
				game.istarVar++;
			}
		} catch (Exception e) {
			System.out.println(e);
		}
        
	}
	
	@Override
	public void pause(){
	}
	
	@Override
	public void resume(){
	}
	
	@Override
	public void hide(){
	}
	
	@Override
	public void dispose(){
		// ui is created by the first show(), so this relies on that having run.
		ui.dispose();
	}
	
}
