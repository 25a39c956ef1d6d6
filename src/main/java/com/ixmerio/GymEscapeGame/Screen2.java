/*
 * Runs the second room of the escape game as a libGDX Screen. The first show builds a main view
 * with two hotspots, each of which fades in a zoomed view. In the machine view, using the weights
 * from the inventory reveals a random four-digit code. Entering that code on the four digit wheels
 * in the cupboard view opens the locker and shows a key, and using the key on the right door opens
 * the way to screen3. Progress is written through game.SaveData and read back with game.CheckData
 * when the scene is built, and render() steps a sparkle animation after a pickup.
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

public class Screen2 implements Screen {
	/**
	 * Shared game object; it holds the saved-data access, the inventory, sounds, shared actors and
	 * the other screens this room links to.
	 */
	GymEscapeGame game;
	public Stage ui;
	public Table mainTable;
	private Table table1,table2, table4, table41;
	private Texture cupboardBgTexture, machineBgTexture, scene2MainBgTexture;
	private Image scene2MainBgImage,machineBgImage,cupboardBgImage, screen2AlphaImage, screen3AlphaImage, mainAlpahaImage, mainCupboardAlpahaImage, subBgImage;
	private TextureRegion ColorImageTexture, AlphaImageTexture, scene2LockerTexture, scene2LockerOpenTexture, scene2WeightTexture, weightsTexture, sc2CloseRightDoorTexture, sc2CloseLeftDoorTexture;
	/**
	 * Index is the digit drawn by the region, so woodenTexture[d] shows digit d on a locker wheel.
	 */
	private TextureRegion[]  woodenTexture= new TextureRegion[10];
	private TextureRegion wooden0Texture,wooden1Texture,wooden2Texture,wooden3Texture,wooden4Texture,wooden5Texture,wooden6Texture,wooden7Texture,wooden8Texture,wooden9Texture;
	/**
	 * Index is the digit shown on the machine, so WtnumTexture[rndnum % 10] draws the last digit
	 * of the code.
	 */
	private TextureRegion[]  WtnumTexture= new TextureRegion[10];
	private Image weightsImage, AlphaImage1, AlphaImage2, ColorImage1;
	
	private Image scene2LockerImage, scene2LockerOpenImage,scene2WeightImage, scene3DoorKeyImage, sc2CloseRightDoorImage, sc2CloseLeftDoorImage;
	Touchable touchable = null;
    private TextureRegion scene3KeyTexture;
    /**
     * Locker code. It is set when the weights are placed on the machine, or when the scene is
     * rebuilt with them placed, and is -1 until then, which no four wheels match.
     */
    private int rndnum = -1;
	/**
	 * Each wheel is ten stacked images at one position, one per digit, with only the current digit
	 * visible; the array index equals that digit.
	 */
	private Image[] wooden1Image =new Image[10];
	private Image[] wooden2Image =new Image[10];
	private Image[] wooden3Image =new Image[10];
	private Image[] wooden4Image =new Image[10];
	private Image tumbpressAlphaImage, tumbAlpahaImage, numImage;
	/**
	 * Full-screen touch catchers: slot 0 for the main view, 1 for the machine view and 2 for the
	 * cupboard view.
	 */
	private Image[] AlphaUiImage =new Image[10];
	/**
	 * Set on the first show so CreateScene runs once per Screen2 instance; later shows reuse the
	 * built stage.
	 */
	private Boolean initSet=false;
    /**
     * While true, render() drives the sparkle animation at xvals/yvals on istarTable, and it
     * clears itself when the animation ends.
     */
    private boolean istarSet=false;
	private Boolean tumbpress=false;
	private int tumbpressCount=0;
	/**
	 * Current digit of each wheel as text; they start at "0" to match the digit-0 images that are
	 * made visible first, and mainString is their concatenation.
	 */
	private String str1="0",str2="0",str3="0",str4="0",mainString="";
	private float xvals,yvals;
	private Table istarTable;
	
	public Screen2(GymEscapeGame game)
	{
		this.game=game;
	}
		
	@Override
	public void show() {
		// Records this room as current and saves it, so a later load can come back to Screen2.
		game.curRoom="Screen2";
		game.SaveData("presentScreen", "Screen2");
		System.out.println("createScenecmk");
		 // Builds the stage only the first time; the CaveWayArray[1] actor is added once along
		 // with it.
		 if(initSet==false) {
			 initSet=true;
			 game.screenCreatedArray[1]=true;
			 CreateScene();
			 ui.addActor(game.CaveWayArray[1]);
			 game.addresetScreen(game.screen1);
		 }
		game.ZoomString="Scene02";
		 // The inventory and hint button are shared actors, so they are added again on every show;
		 // scene2d's addActor takes them off the previous stage and draws them above this room's
		 // content.
		 ui.addActor(game.inventoryTable);
		 ui.addActor(game.HintsBtnImage);

		 game.showScreen(game.CaveWayArray[1]);
		 // Input must point at this stage on each show, since other screens take it over while
		 // they are active.
		 Gdx.input.setInputProcessor(ui);
		 
		 game.ShowFullScreenAdHndlr();
	}
	private void CreateScene() {
		
		 System.out.println("  convertw  "+AssetsHelper.convertWidth(50)+"   heiht  "+AssetsHelper.convertHeight(50));
			// Stage in the assumed design size; Back opens the game menu and still falls through
			// to normal stage key handling.
			ui= new Stage(AssetsHelper.assumedWidth,AssetsHelper.assumedHeight,false )
			{
		        public boolean keyDown (int keyCode) {
		            if (keyCode == Keys.BACK) {
		          	      game.showMenuOptions();
		            }
		            return super.keyDown(keyCode);
		        }
			};
			
			System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight);
			Gdx.input.setInputProcessor(ui);
		 
		 // Layers are added in order: table1 holds the main room, and the zoom tables are later
		 // added above it on mainTable while open.
		 mainTable= new Table();
		 mainTable.setTransform(true);
		 
		 table1= new Table();

		 // The "AlphaImage" region fills every invisible hotspot; the hotspots are sized by
		 // setWidth/setHeight rather than by the region.
		 ColorImageTexture= AssetsHelper.startup.findRegion("AlphaImage");
		 AlphaImageTexture= AssetsHelper.startup.findRegion("BlackAlpha");

		 cupboardBgTexture=AssetsHelper.cupboardBgTexture;
		 machineBgTexture=AssetsHelper.machineBgTexture;
		 scene2LockerTexture=AssetsHelper.ScreenAll.findRegion("scene2Locker");
		 scene2LockerOpenTexture=AssetsHelper.ScreenAll.findRegion("scene2LockerOpen"); 
		 scene2MainBgTexture       =AssetsHelper.scene2MainBgTexture;
		 scene2WeightTexture=AssetsHelper.ScreenAll.findRegion("scene2Weight");
		 scene3KeyTexture           =AssetsHelper.Inventory.findRegion("Scene2Key");
		 weightsTexture             =AssetsHelper.ScreenAll.findRegion("scene2Weight");
		 woodenTexture[0]=AssetsHelper.ScreenAll.findRegion("0");
		 woodenTexture[1]=AssetsHelper.ScreenAll.findRegion("1");
		 woodenTexture[2]=AssetsHelper.ScreenAll.findRegion("2");
		 woodenTexture[3]=AssetsHelper.ScreenAll.findRegion("3");
		 woodenTexture[4]=AssetsHelper.ScreenAll.findRegion("4");
		 woodenTexture[5]=AssetsHelper.ScreenAll.findRegion("5");
		 woodenTexture[6]=AssetsHelper.ScreenAll.findRegion("6");
		 woodenTexture[7]=AssetsHelper.ScreenAll.findRegion("7");
		 woodenTexture[8]=AssetsHelper.ScreenAll.findRegion("8");
		 woodenTexture[9]=AssetsHelper.ScreenAll.findRegion("9");
		 
		 WtnumTexture[0]=AssetsHelper.Screen6.findRegion("R0001");
		 WtnumTexture[1]=AssetsHelper.Screen6.findRegion("R0002");
		 WtnumTexture[2]=AssetsHelper.Screen6.findRegion("R0003");
		 WtnumTexture[3]=AssetsHelper.Screen6.findRegion("R0004");
		 WtnumTexture[4]=AssetsHelper.Screen6.findRegion("R0005");
		 WtnumTexture[5]=AssetsHelper.Screen6.findRegion("R0006");
		 WtnumTexture[6]=AssetsHelper.Screen6.findRegion("R0007");
		 WtnumTexture[7]=AssetsHelper.Screen6.findRegion("R0008");
		 WtnumTexture[8]=AssetsHelper.Screen6.findRegion("R0009");
		 WtnumTexture[9]=AssetsHelper.Screen6.findRegion("R0010");
		 
		 sc2CloseRightDoorTexture           =AssetsHelper.ScreenAll.findRegion("sc2CloseRightDoor");
		 sc2CloseLeftDoorTexture           =AssetsHelper.ScreenAll.findRegion("sc2CloseLeftDoor");
			
		scene2MainBgImage       =new Image(scene2MainBgTexture);
		scene2MainBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table1.addActor(scene2MainBgImage);
		// Sits above the background but below every later hotspot, so a tap that hits no hotspot
		// still plays a click; returning true makes it claim the touch.
		AlphaUiImage[0]      =new Image(ColorImageTexture);
		AlphaUiImage[0].setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		AlphaUiImage[0].setWidth(AssetsHelper.convertWidth(480));
		AlphaUiImage[0].setHeight(AssetsHelper.convertHeight(320));
		table1.addActor(AlphaUiImage[0]);
		AlphaUiImage[0].addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.uiClickSound);
				return true;
			}
		});
		
		// Hotspot on the machine in the main view; its listener opens the machine view.
		mainAlpahaImage       =new Image(ColorImageTexture);
		mainAlpahaImage.setPosition(AssetsHelper.convertWidth(280), AssetsHelper.convertHeight(30));
		mainAlpahaImage.setWidth(AssetsHelper.convertWidth(50));
		mainAlpahaImage.setHeight(AssetsHelper.convertHeight(50));
		table1.addActor(mainAlpahaImage);		
		
		// Hotspot on the cupboard; its listener opens the cupboard view.
		mainCupboardAlpahaImage       =new Image(ColorImageTexture);
		mainCupboardAlpahaImage.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(100));
		mainCupboardAlpahaImage.setWidth(AssetsHelper.convertWidth(100));
		mainCupboardAlpahaImage.setHeight(AssetsHelper.convertHeight(50));
		table1.addActor(mainCupboardAlpahaImage);		
		
		screen2AlphaImage       =new Image(ColorImageTexture);
		screen2AlphaImage.setPosition(AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(40));
		screen2AlphaImage.setWidth(AssetsHelper.convertWidth(80));
		screen2AlphaImage.setHeight(AssetsHelper.convertHeight(140));
		table1.addActor(screen2AlphaImage);	
		screen2AlphaImage.setVisible(false);
		screen2AlphaImage.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				return false;
			}
		});
	
		// Doorway hotspot, hidden until the right door is opened; a tap on it plays the door sound
		// and moves to screen3.
		screen3AlphaImage       =new Image(ColorImageTexture);
		screen3AlphaImage.setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(50));
		screen3AlphaImage.setWidth(AssetsHelper.convertWidth(70));
		screen3AlphaImage.setHeight(AssetsHelper.convertHeight(140));
		table1.addActor(screen3AlphaImage);	
		screen3AlphaImage.setVisible(false);
		screen3AlphaImage.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.DoorOpenSound);
				game.changeScreen(game.screen3,game.CaveWayArray[1]);
				return false;
			}
		});
		
		// Added after the doorway hotspot so the closed door draws and hit-tests above it; hiding
		// the door lets taps reach the doorway.
		sc2CloseRightDoorImage       =new Image(sc2CloseRightDoorTexture);
		sc2CloseRightDoorImage.setPosition(AssetsHelper.convertWidth(352), AssetsHelper.convertHeight(55));
		table1.addActor(sc2CloseRightDoorImage);		
		// A door opened with the key before the scene was rebuilt stays open.
		if(game.CheckData("scene3DoorKeyImage", "used")){
			sc2CloseRightDoorImage.setVisible(false);
			screen3AlphaImage.setVisible(true);
		}
		sc2CloseRightDoorImage.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				// Opens only while the key's inventory icon, the image made in
				// addscene3DoorKeyImage, is the selected item. The key is then consumed and "used"
				// is saved so a rebuild keeps the door open.
				if(game.inventorySelectObj1==game.scene3DoorKeyImage){
					sc2CloseRightDoorImage.setVisible(false);
					screen3AlphaImage.setVisible(true);					
					game.removeFromInventory(game.scene3DoorKeyImage);
					game.SaveData("scene3DoorKeyImage", "used");
				}
				return false;
			}
		});
		
		sc2CloseLeftDoorImage       =new Image(sc2CloseLeftDoorTexture);
		sc2CloseLeftDoorImage.setPosition(AssetsHelper.convertWidth(22), AssetsHelper.convertHeight(55));
		table1.addActor(sc2CloseLeftDoorImage);		
		
		mainAlpahaImage.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				addsubBgZoomHandler();
				return false;
			}
		});
		
		
		mainCupboardAlpahaImage.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				addcupboardBgZoomHandler();
				return false;
			}
		});

		// Both zoom views are built here but not attached; the hotspot listeners add them to
		// mainTable when tapped.
		machineBgZoomHandler();
		cupboardBgZoomHandler();  
		
		mainTable.add(table1);
		
		ui.addActor(mainTable);
}
	
	private void addsubBgZoomHandler() {
		// table2 is reused on every open, and its back button only removes it from mainTable.
		mainTable.addActor(table2);
        // The zero-length fade-out sets alpha to 0 first, so a view left faded out by its back
        // button, or a fresh one, fades in from transparent over half a second.
        table2.addAction(Actions.sequence(Actions.fadeOut(0f),Actions.parallel(Actions.fadeIn(0.5f))));
        // Setting index 30 moves the inventory to that place in its parent's child list, or to the
        // end when the list is shorter, so it draws over the zoomed view.
        game.inventoryTable.setZIndex(30);
	}
		private void machineBgZoomHandler() {
			// Builds the machine close-up: background, touch catcher, weight slot, the placed
			// weight and the back button.
			table2 = new Table();
			
			machineBgImage      =new Image(machineBgTexture);
			machineBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			table2.addActor(machineBgImage);
			AlphaUiImage[1]      =new Image(ColorImageTexture);
			AlphaUiImage[1].setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			AlphaUiImage[1].setWidth(AssetsHelper.convertWidth(480));
			AlphaUiImage[1].setHeight(AssetsHelper.convertHeight(320));
			table2.addActor(AlphaUiImage[1]);
			AlphaUiImage[1].addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.uiClickSound);
					return true;
				}
			});
			
			// Weight slot hotspot; it is hidden once the weights are placed, so only one placement
			// can happen.
			tumbAlpahaImage       =new Image(ColorImageTexture);
			tumbAlpahaImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(145));
			tumbAlpahaImage.setWidth(AssetsHelper.convertWidth(180));
			tumbAlpahaImage.setHeight(AssetsHelper.convertHeight(160));
			table2.addActor(tumbAlpahaImage);
			
			scene2WeightImage      =new Image(scene2WeightTexture);
			scene2WeightImage.setPosition(AssetsHelper.convertWidth(187), AssetsHelper.convertHeight(178));
			table2.addActor(scene2WeightImage);	
			
			scene2WeightImage.setVisible(false);
			// Restores the placed weight from saved data when the scene is built. The code is not
			// saved, so the rebuilt machine rolls a new one and shows it as the listener below does.
			if(game.CheckData("weightsImage", "used")){
				scene2WeightImage.setVisible(true);	
				tumbAlpahaImage.setVisible(false);
				// (int)(Math.random()*8999) gives 0 to 8998, so the code is always between 1000
				// and 9998 and has exactly four digits.
				rndnum = (int) (Math.random()*8999)+1000;
				for(int i=0;i<4;i++){
					// Digit i is taken from the left: for rndnum 4729, i=0 gives 4729/1000%10 = 4
					// and i=3 gives 4729/1%10 = 9, each placed 15 units to the right of the last.
					numImage  =new Image(WtnumTexture[rndnum/(int)Math.pow(10,3-i)%10]);
					numImage.setPosition(AssetsHelper.convertWidth(180+15*i), AssetsHelper.convertHeight(85));
					table2.addActor(numImage);
				}
			}
			
			tumbAlpahaImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					// Acts only when the weights are the selected inventory item; any other tap
					// just plays the click.
					if(game.inventorySelectObj1==game.weightsImage){
					tumbAlpahaImage.setTouchable(null);
					// random four-digit locker code, shown digit by digit on the machine
					rndnum = (int) (Math.random()*8999)+1000;
					System.out.println(rndnum+"    "+rndnum/1000%10);
					// For rndnum 4729 the four images show 4729/1000%10=4, 4729/100%10=7,
					// 4729/10%10=2 and 4729%10=9, left to right from x 180.
					numImage  =new Image(WtnumTexture[rndnum/1000%10]);
					numImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(85));
			    	table2.addActor(numImage);
			    	
					numImage  =new Image(WtnumTexture[rndnum/100%10]);
					numImage.setPosition(AssetsHelper.convertWidth(195), AssetsHelper.convertHeight(85));
			    	table2.addActor(numImage);
			    		 
					numImage  =new Image(WtnumTexture[rndnum/10%10]);
					numImage.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(85));
			    	table2.addActor(numImage);
			    	 
					numImage  =new Image(WtnumTexture[rndnum%10]);
					numImage.setPosition(AssetsHelper.convertWidth(225), AssetsHelper.convertHeight(85));
			    	table2.addActor(numImage);
			    	// The slot is hidden, the weights leave the inventory and "used" is saved, so
			    	// a rebuild takes the restore path above instead of this listener.
			    	tumbAlpahaImage.setVisible(false);
					game.removeFromInventory(game.weightsImage);	
					game.SaveData("weightsImage", "used");
					scene2WeightImage.setVisible(true);	
					}
					return false;
				};
			});
			
			// game.BackButtonImage is replaced by each zoom view, so the game field ends up
			// holding the last one built. Each listener uses its own table, so this does not
			// change which view closes.
			game.BackButtonImage =new Image(game.BackButtonTexture);
			game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
			table2.addActor(game.BackButtonImage);		
			game.BackButtonImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.BackSound);
					// Runs after the fade as the last step of the sequence and detaches the view;
					// returning true marks the action as finished so it runs once.
					Action completeAction = new Action(){
						public boolean act(float delta) {
							mainTable.removeActor(table2);
							return true;
						}
					};
					// Detaching only after the half-second fade keeps the view visible while it
					// fades; removing it at once would cut the fade.
					table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
					return true;
				}
			});
		}
			
		private void addcupboardBgZoomHandler() {
			mainTable.addActor(table4);
            table4.addAction(Actions.sequence(Actions.fadeOut(0f),Actions.parallel(Actions.fadeIn(0.5f))));
            game.inventoryTable.setZIndex(30);
		}
			private void cupboardBgZoomHandler() {
				// table41 holds the four wheels, so collectWeights can hide them all with one
				// call.
				table4 = new Table();
				table41 = new Table();
					
				cupboardBgImage      =new Image(cupboardBgTexture);
				cupboardBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
				table4.addActor(cupboardBgImage);
				AlphaUiImage[2]      =new Image(ColorImageTexture);
				AlphaUiImage[2].setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
				AlphaUiImage[2].setWidth(AssetsHelper.convertWidth(480));
				AlphaUiImage[2].setHeight(AssetsHelper.convertHeight(320));
				table4.addActor(AlphaUiImage[2]);
				AlphaUiImage[2].addListener(new InputListener(){
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						game.playSound(game.uiClickSound);
						return true;
					}
				});
				
				scene2LockerOpenImage =new Image(scene2LockerOpenTexture);
				scene2LockerOpenImage.setPosition(AssetsHelper.convertWidth(45), AssetsHelper.convertHeight(130));
				table4.addActor(scene2LockerOpenImage);
				scene2LockerOpenImage.setVisible(false);
				
				scene2LockerImage =new Image(scene2LockerTexture);
				scene2LockerImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(167));
				// A locker opened before the rebuild goes straight to the open state, and no
				// wheels or locker door are built.
				if(game.CheckData("screen2Locker", "used")){
					collectWeights();
				}
				else{
					table4.addActor(scene2LockerImage);
				
					// Builds all ten digit images for each of the four wheels at that wheel's x
					// position: 165, 200, 235 or 270.
					for( int i=0;i<woodenTexture.length;i++){
						wooden1Image[i]       =new Image(woodenTexture[i]);
						wooden1Image[i].setPosition(AssetsHelper.convertWidth(165), AssetsHelper.convertHeight(195));
						table41.addActor(wooden1Image[i]);
						wooden2Image[i]       =new Image(woodenTexture[i]);
						wooden2Image[i].setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(195));
						table41.addActor(wooden2Image[i]);
						wooden3Image[i]       =new Image(woodenTexture[i]);
						wooden3Image[i].setPosition(AssetsHelper.convertWidth(235), AssetsHelper.convertHeight(195));
						table41.addActor(wooden3Image[i]);
						wooden4Image[i]       =new Image(woodenTexture[i]);
						wooden4Image[i].setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(195));
						table41.addActor(wooden4Image[i]);
						
			        	wooden1Image[i].setVisible(false);
			        	wooden2Image[i].setVisible(false);
			        	wooden3Image[i].setVisible(false);
			        	wooden4Image[i].setVisible(false);
			        	// Runs on every pass, but the result is the same: after the loop only the
			        	// digit-0 image of each wheel is visible.
			        	wooden1Image[0].setVisible(true);
			        	wooden2Image[0].setVisible(true);
			        	wooden3Image[0].setVisible(true);
			        	wooden4Image[0].setVisible(true);
					}
					table4.addActor(table41);
					// each tap advances a wheel to the next digit, wrapping from 9 back to 0
					for( int i=0;i<woodenTexture.length;i++){
				       wooden1Image[i].addListener( new InputListener(){
				    	 @Override
				    	 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				    		game.playSound(game.LockernumberChangeSound);
				    		
				    		// The tapped image's index is its digit; indexOf compares actors by
				    		// identity. scene2d sends touches only to visible actors, so the tap
				    		// always lands on the digit currently shown.
				    		wooden1Image[Arrays.asList(wooden1Image).indexOf(event.getTarget())].setVisible(false);
				    		int NumIn;
				    		if(Arrays.asList(wooden1Image).indexOf(event.getTarget())==9)
				    			NumIn=-1;
				    		else NumIn=Arrays.asList(wooden1Image).indexOf(event.getTarget());
				    		wooden1Image[NumIn+1].setVisible(true);
				    		 str1=Integer.toString(NumIn+1);
				    		mainString=str1+str2+str3+str4;
				    		// With wheels 4,7,2,9 mainString is "4729", which parses to 4729;
				    		// "0000" parses to 0, and rndnum is never 0, so the start position
				    		// never opens the lock.
				    		if(rndnum==Integer.parseInt(mainString)){
				    			collectWeights();
								// Saved after the open state is shown, so a rebuild calls
								// collectWeights directly instead of building the wheels.
								game.SaveData("screen2Locker", "used");
				    		}
				    		return false;
				          }
				      	});
					}			
					for( int i=0;i<woodenTexture.length;i++){
				       wooden2Image[i].addListener( new InputListener(){
				    	 @Override
				    	 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				    		game.playSound(game.LockernumberChangeSound);
				    		
				    		wooden2Image[Arrays.asList(wooden2Image).indexOf(event.getTarget())].setVisible(false);
				    		int NumIn;
				    		if(Arrays.asList(wooden2Image).indexOf(event.getTarget())==9)
				    			NumIn=-1;
				    		else NumIn=Arrays.asList(wooden2Image).indexOf(event.getTarget());
				    		wooden2Image[NumIn+1].setVisible(true);
				    		 str2=Integer.toString(NumIn+1);
				    		mainString=str1+str2+str3+str4;
				    		if(rndnum==Integer.parseInt(mainString)){
				    			collectWeights();
								game.SaveData("screen2Locker", "used");
				    		}
				    		return false;
				          }
				      	});
					}			
					for( int i=0;i<woodenTexture.length;i++){
				       wooden3Image[i].addListener( new InputListener(){
				    	 @Override
				    	 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				    		game.playSound(game.LockernumberChangeSound);
				    		
				    		wooden3Image[Arrays.asList(wooden3Image).indexOf(event.getTarget())].setVisible(false);
				    		int NumIn;
				    		if(Arrays.asList(wooden3Image).indexOf(event.getTarget())==9)
				    			NumIn=-1;
				    		else NumIn=Arrays.asList(wooden3Image).indexOf(event.getTarget());
				    		wooden3Image[NumIn+1].setVisible(true);
				    		 str3=Integer.toString(NumIn+1);
				    		mainString=str1+str2+str3+str4;
				    		System.out.println(rndnum+"   "+mainString);
				    		if(rndnum==Integer.parseInt(mainString)){
				    			collectWeights();
								game.SaveData("screen2Locker", "used");
				    		}
				    		return false;
				          }
				      	});
					}			
					for( int i=0;i<woodenTexture.length;i++){
				       wooden4Image[i].addListener( new InputListener(){
				    	 @Override
				    	 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				    		game.playSound(game.LockernumberChangeSound);
				    		
				    		wooden4Image[Arrays.asList(wooden4Image).indexOf(event.getTarget())].setVisible(false);
				    		int NumIn;
				    		if(Arrays.asList(wooden4Image).indexOf(event.getTarget())==9)
				    			NumIn=-1;
				    		else NumIn=Arrays.asList(wooden4Image).indexOf(event.getTarget());
				    		wooden4Image[NumIn+1].setVisible(true);
				    		 str4=Integer.toString(NumIn+1);
				    		mainString=str1+str2+str3+str4;
				    		if(rndnum==Integer.parseInt(mainString)){
				    			collectWeights();
								game.SaveData("screen2Locker", "used");
				    		}
				    		return false;
				          }
				      	});
					}
				}
				
				game.BackButtonImage =new Image(game.BackButtonTexture);
				game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
				table4.addActor(game.BackButtonImage);		
				game.BackButtonImage.addListener(new InputListener(){
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						game.playSound(game.BackSound);
						Action completeAction = new Action(){
							public boolean act(float delta) {
								mainTable.removeActor(table4);
								return true;
							}
						};
						table4.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
						return true;
					}
				});
			}
		
			/**
			 * Puts the cupboard into its opened state: the closed locker and wheels are hidden and
			 * the open locker is shown. It is reached from a correct code or from a rebuild with
			 * the locker saved as used.
			 */
			private void collectWeights() {
				game.playSound(game.DoorOpenSound);
	    		scene2LockerImage.setVisible(false);
	    		table41.setVisible(false);
	    		scene2LockerOpenImage.setVisible(true);
	    		
	    		// A fresh key image is made on each call, but it is added to the view only when
	    		// the check below passes.
	    		scene3DoorKeyImage = new Image(scene3KeyTexture);
				scene3DoorKeyImage.setPosition(AssetsHelper.convertWidth(206), AssetsHelper.convertHeight(153));
				
			    // The key is placed only while it has not been taken, and this is the only place
			    // its pickup listener is attached.
			    if(game.CheckData("scene3DoorKeyImage", "")){
			    	table4.addActor(scene3DoorKeyImage);
					scene3DoorKeyImage.addListener(new InputListener(){
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							game.playSound(game.buttonClickSound);
							
							// Records where the sparkle should play; render() then runs it on
							// table4 frame by frame.
							showistarAnimation(AssetsHelper.convertWidth(205), AssetsHelper.convertHeight(152), table4);
							// The key moves from the cupboard view onto mainTable at the same
							// spot, so it stays on screen after this view closes and the inventory
							// can take it from there.
							table4.removeActor(scene3DoorKeyImage);
							scene3DoorKeyImage.setPosition(AssetsHelper.convertWidth(206), AssetsHelper.convertHeight(153));
							mainTable.addActor(scene3DoorKeyImage);
							addscene3DoorKeyImage(scene3DoorKeyImage);
							return false;
						}
					});	
			    }
			}
			
			/**
			 * Gives the picked-up key its own inventory icon, which is the object the right door
			 * checks for. Tapping that icon selects it through game.selectInventory with slot
			 * argument 1. The picked-up image is handed to addToInventory with the offsets (4, 6),
			 * and saving "present" keeps the key from being placed again on a rebuild.
			 */
			public void addscene3DoorKeyImage(Image img2) {
				
				    game.scene3DoorKeyImage       =new Image(game.scene2keyTexture);
				    game.scene3DoorKeyImage.setName("Stool-BasementSToBedroomDoor");
				    game.scene3DoorKeyImage.addListener(new InputListener(){
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						game.selectInventory(game.scene3DoorKeyImage,1);
						return false;
					}
				});
				 game.addToInventory(img2,game.scene3DoorKeyImage,AssetsHelper.convertWidth(4),AssetsHelper.convertHeight(6));
				 game.SaveData("scene3DoorKeyImage", "present");	
			}
			
			/**
			 * Only stores the position, target table and flag; the drawing is done across frames
			 * in render().
			 */
			private void showistarAnimation(float x,float y,Table table) {
            	istarSet=true;
            	xvals=x;
            	yvals=y;
            	istarTable=table;
           }
			
			@Override
			public void render(float delta) {
				// Clears to dark grey before drawing, so any area the stage does not cover shows
				// that colour.
				Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

				// The step is capped at 1/30 s, so a 0.1 s stall advances fades by only about
				// 0.033 s instead of jumping ahead.
				ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
				ui.draw();
				
		        try{
					if(istarSet==true){

		        	 // A new step begins every istarTime frames. For istarTime 5 and three
		        	 // istarArray entries, frame 0 shows the first step, frames 5 and 10 replace
		        	 // it, and frame 15 removes it and clears istarSet.
		        	 if(game.istarVar%game.istarTime==0){
		        		 if(game.istarVar==0)
		        			 game.showistarAnimation(xvals,yvals,istarTable);
		        		 else if(game.istarVar/game.istarTime<game.istarArray.length){
		        			 game.removeistarAnimation();
        					 game.showistarAnimation(xvals,yvals,istarTable);
		        		 
		        		 }
		        		 else if(game.istarVar/game.istarTime==game.istarArray.length){
		        			 
		        			 game.removeistarAnimation();
		        			 istarSet=false;	
		        		 }	 
		        	 }
		        	 // The frame counter keeps advancing while the flag is set, including frames
		        	 // between steps.
		        	 game.istarVar++;
				}
		        }catch(Exception e){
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
				// Only the stage is disposed here; the textures and regions come from
				// AssetsHelper.
				ui.dispose();
			}
		}
