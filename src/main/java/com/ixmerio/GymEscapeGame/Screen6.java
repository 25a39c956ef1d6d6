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

/**
 * The gym hall, between Screen3 and Screen7. Six machines each hold one exercise; the TV marks
 * every machine done and then shows a four-digit code. The note found at the chest press holds a
 * three-digit code. On the music table's keypad the note's code opens the left box (the store-room
 * key) and the TV's code the right box (the aerobics-room key). The store-room key opens the store
 * box with the weights for the weight lift, and the aerobics-room key the door to Screen7.
 */
public class Screen6 implements Screen {

	GymEscapeGame game;
	public Stage ui;
	public Table mainTable;
	private Table table1,treadmillTable,stepperTable,stepperSubTable,chestTable,chestSubTable,pullerTable,weightTable,weightSubTable,
	vibratorTable,vibratorSubTable,tvTable,noteTable,musicTable,keypadTable,storeBoxTable,istarTable;
	private TextureRegion ColorImageTexture,DoneTexture;
	private TextureRegion[] RedDigitTexture = new TextureRegion[10];
	private Image[] doneImage = new Image[6],tvMarkImage = new Image[6],tvCodeImage = new Image[4];
	private Image leftBoxCloseImage,rightBoxCloseImage,doorCloseImage,doorAlphaImage,storeBoxOpenImage;
	/**
	 * Save keys of the machines, in the order of doneImage and tvMarkImage.
	 */
	private String[] machineKey = {"ThreadMillComplete","stepperComplete","chestActivityComplete","pullerActivityComplete",
			"weightActivityComplete","vibrationActivityComplete"};
	private Boolean initSet = false;
	private boolean istarSet = false;
	private float xvals,yvals;
	/**
	 * Machine held down (treadmill belt or vibrator click area), -1 for none; render counts the
	 * frames it is held.
	 */
	private int pressMachine = -1,pressCount = 0,stepCount = 0;
	private int tvCode,noteCode;
	private String keyString = "";

	public Screen6(GymEscapeGame gam) {
		game = gam;
	}

	@Override
	public void show() {
		game.curRoom = "Screen6";
		game.SaveData("presentScreen", "Screen6");
		if(!initSet){
			initSet = true;
			game.screenCreatedArray[3] = true;
			CreateScene();
			ui.addActor(game.CaveWayArray[1]);
		}
		ui.addActor(game.inventoryTable);
		ui.addActor(game.HintsBtnImage);
		game.showScreen(game.CaveWayArray[1]);
		Gdx.input.setInputProcessor(ui);
		game.ShowFullScreenAdHndlr();
	}

	private void CreateScene() {
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false) {
			public boolean keyDown(int keyCode) {
				if (keyCode == Keys.BACK) {
					game.showMenuOptions();
				}
				return super.keyDown(keyCode);
			}
		};
		Gdx.input.setInputProcessor(ui);
		for (int i = 0; i < RedDigitTexture.length; i++) {
			game.numberSound[i] = Gdx.audio.newMusic(Gdx.files.internal("sounds/Number" + i + ".mp3"));
			// R0001 shows 0, R0010 shows 9, as in Screen2.
			RedDigitTexture[i] = AssetsHelper.Screen6.findRegion(String.format("R%04d", i + 1));
		}
		game.StepSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Step.mp3"));
		ColorImageTexture = AssetsHelper.startup.findRegion("AlphaImage");
		DoneTexture = AssetsHelper.Screen6.findRegion("Done");
		// Both codes are drawn once per build: the TV's has four digits, the note's three.
		tvCode = (int) (Math.random() * 9000) + 1000;
		noteCode = (int) (Math.random() * 900) + 100;

		mainTable = new Table();
		mainTable.setTransform(true);
		table1 = newView(AssetsHelper.scene6mainBgTexture, false);
		treadmillTable = newView(AssetsHelper.treadmillBgTexture, true);
		stepperTable = newView(AssetsHelper.steppermainBgTexture, true);
		stepperSubTable = newView(AssetsHelper.stepperBgTexture, true);
		chestTable = newView(AssetsHelper.chestMainBgTexture, true);
		chestSubTable = newView(AssetsHelper.chestSubBgTexture, true);
		pullerTable = newView(AssetsHelper.pullerMainImgTexture, true);
		weightTable = newView(AssetsHelper.weightMainBgTexture, true);
		weightSubTable = newView(AssetsHelper.weightSubBgTexture, true);
		vibratorTable = newView(AssetsHelper.vibratorMainBgTexture, true);
		vibratorSubTable = newView(AssetsHelper.vibratorSubTexture, true);
		tvTable = newView(AssetsHelper.scene6settingBgTexture, true);
		noteTable = newView(AssetsHelper.scene6BackTexture, true);
		musicTable = newView(AssetsHelper.musicTableMainTexture, true);
		keypadTable = newView(AssetsHelper.musicTableSubTexture, true);
		storeBoxTable = newView(AssetsHelper.weightBoxCloseTexture, true);

		// The main view: a hotspot for each machine, the TV, the music table and the store box.
		viewHotspot(table1, 10, 30, 70, 80, treadmillTable, "Tredmill");
		viewHotspot(table1, 90, 30, 70, 80, stepperTable, "Stepper");
		viewHotspot(table1, 170, 30, 70, 80, chestTable, "ChestPress");
		viewHotspot(table1, 250, 30, 70, 80, pullerTable, "LatPull");
		viewHotspot(table1, 330, 30, 70, 80, weightTable, "WaightLift");
		viewHotspot(table1, 10, 130, 70, 80, vibratorTable, "Vibrator");
		viewHotspot(table1, 150, 220, 80, 60, tvTable, null);
		viewHotspot(table1, 90, 130, 80, 60, musicTable, null);
		viewHotspot(table1, 180, 130, 70, 60, storeBoxTable, null);
		viewHotspot(stepperTable, 150, 60, 150, 150, stepperSubTable, null);
		viewHotspot(chestTable, 150, 20, 150, 60, chestSubTable, null);
		viewHotspot(weightTable, 150, 60, 180, 150, weightSubTable, null);
		viewHotspot(vibratorTable, 150, 60, 180, 150, vibratorSubTable, null);
		viewHotspot(musicTable, 170, 170, 120, 80, keypadTable, null);

		// The aerobics-room door opens with its key; the open door leads to Screen7.
		doorAlphaImage = hotspot(table1, 260, 130, 60, 130);
		doorAlphaImage.setVisible(false);
		doorAlphaImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.DoorOpenSound);
				game.changeScreen(game.screen7, game.CaveWayArray[1]);
				return false;
			}
		});
		doorCloseImage = new Image(AssetsHelper.Screen6.findRegion("AerobicsDoorClose"));
		doorCloseImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(130));
		table1.addActor(doorCloseImage);
		doorCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				if (game.inventorySelectObj1 == game.AerobicsRoomKeyImage) {
					game.removeFromInventory(game.AerobicsRoomKeyImage);
					game.SaveData("AerobicsRoomKeyImage", "used");
					doorCloseImage.setVisible(false);
					doorAlphaImage.setVisible(true);
				}
				return false;
			}
		});
		if (game.CheckData("AerobicsRoomKeyImage", "used")) {
			doorCloseImage.setVisible(false);
			doorAlphaImage.setVisible(true);
		}

		// Treadmill: hold the belt for more than 30 frames.
		addPressListener(addImage(treadmillTable, AssetsHelper.treadmillActivityTexture, 140, 60), 0);
		addDoneImage(0, treadmillTable);

		// Stepper: ten steps.
		addImage(stepperSubTable, AssetsHelper.stepperActivityTexture, 165, 60).addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.StepSound);
				stepCount++;
				if (stepCount == 10) machineDone(1);
				return false;
			}
		});
		addDoneImage(1, stepperSubTable);

		// Chest press: press the handles. Its close-up holds the note.
		hotspot(chestTable, 130, 100, 200, 60).addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				machineDone(2);
				return false;
			}
		});
		addDoneImage(2, chestTable);
		addSceneItem(chestSubTable, "Note", 220, 140, "NoteInventoryImage");

		// Lat puller: pull the bar.
		hotspot(pullerTable, 140, 230, 200, 40).addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				machineDone(3);
				return false;
			}
		});
		addDoneImage(3, pullerTable);

		// Weight lift: only with the weights selected.
		final Image liftImage = addImage(weightSubTable, AssetsHelper.WaightLiftTexture, 180, 110);
		liftImage.setTouchable(Touchable.disabled);
		liftImage.setVisible(game.CheckData("WaightsliftInventoryImage", "used"));
		hotspot(weightSubTable, 120, 100, 240, 80).addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				if (game.inventorySelectObj1 == game.WaightsliftInventoryImage) {
					game.removeFromInventory(game.WaightsliftInventoryImage);
					game.SaveData("WaightsliftInventoryImage", "used");
					liftImage.setVisible(true);
					machineDone(4);
				}
				return false;
			}
		});
		addDoneImage(4, weightSubTable);

		// Vibrator: hold the click area.
		addPressListener(addImage(vibratorSubTable, AssetsHelper.vibratorClickAreaTexture, 200, 120), 5);
		addDoneImage(5, vibratorSubTable);

		// The TV: a mark for each machine done, the code once all six are.
		addImage(tvTable, AssetsHelper.TVTexture, 140, 90).setTouchable(Touchable.disabled);
		for (int i = 0; i < machineKey.length; i++) {
			tvMarkImage[i] = new Image(DoneTexture);
			tvMarkImage[i].setPosition(AssetsHelper.convertWidth(160 + 28 * i), AssetsHelper.convertHeight(200));
			tvMarkImage[i].setVisible(game.CheckData(machineKey[i], "used"));
			tvTable.addActor(tvMarkImage[i]);
		}
		addDigitImages(tvTable, tvCode, 4, tvCodeImage);
		showTVCode();

		// The note's three digits, shown when the note is first selected.
		addDigitImages(noteTable, noteCode, 3, new Image[3]);

		// The music table: the left box holds the store-room key, the right box the aerobics-room
		// key. The lids cover the keys until their codes are entered.
		addSceneItem(musicTable, "KeyStoreRoom", 110, 80, "KeyStoreRoomImage");
		addSceneItem(musicTable, "AerobicsRoomKey", 290, 80, "AerobicsRoomKeyImage");
		leftBoxCloseImage = addImage(musicTable, AssetsHelper.musicTableBoxLeftCloseTexture, 80, 60);
		leftBoxCloseImage.setVisible(!game.CheckData("MusicTable3Numused", "used"));
		rightBoxCloseImage = addImage(musicTable, AssetsHelper.musicTableBoxrightCloseTexture, 260, 60);
		rightBoxCloseImage.setVisible(!game.CheckData("MusicTable4Numused", "used"));

		// The keypad: key k plays numberSound[k]; the last keys pressed are checked after each.
		for (int i = 0; i < 10; i++) {
			final int key = i;
			hotspot(keypadTable, 100 + (i % 5) * 60, i < 5 ? 170 : 100, 50, 50).addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.numberSound[key]);
					keyString = keyString + key;
					if (keyString.length() > 4) keyString = keyString.substring(keyString.length() - 4);
					if (leftBoxCloseImage.isVisible() && keyString.endsWith(Integer.toString(noteCode))) {
						game.playSound(game.DoorOpenSound);
						leftBoxCloseImage.setVisible(false);
						game.SaveData("MusicTable3Numused", "used");
						if (game.CheckData("NoteInventoryImage", "present")) {
							game.removeFromInventory(game.NoteInventoryImage);
						}
						game.SaveData("NoteInventoryImage", "used");
					}
					if (rightBoxCloseImage.isVisible() && keyString.equals(Integer.toString(tvCode))) {
						game.playSound(game.DoorOpenSound);
						rightBoxCloseImage.setVisible(false);
						game.SaveData("MusicTable4Numused", "used");
					}
					return false;
				}
			});
		}

		// The store box opens with the store-room key and holds the weights.
		storeBoxOpenImage = addImage(storeBoxTable, AssetsHelper.weightBoxOpenTexture, 0, 0);
		// Just above the closed background, under the back button and the hotspots.
		storeBoxOpenImage.setZIndex(1);
		storeBoxOpenImage.setTouchable(Touchable.disabled);
		storeBoxOpenImage.setVisible(game.CheckData("storeBoxOpenClick", "used"));
		hotspot(storeBoxTable, 140, 60, 200, 160).addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				if (game.inventorySelectObj1 == game.KeyStoreRoomImage) {
					game.playSound(game.DoorOpenSound);
					game.removeFromInventory(game.KeyStoreRoomImage);
					game.SaveData("KeyStoreRoomImage", "used");
					game.SaveData("storeBoxOpenClick", "used");
					storeBoxOpenImage.setVisible(true);
					addSceneItem(storeBoxTable, "Waightslift", 200, 110, "WaightsliftInventoryImage");
				}
				return false;
			}
		});
		if (game.CheckData("storeBoxOpenClick", "used")) {
			addSceneItem(storeBoxTable, "Waightslift", 200, 110, "WaightsliftInventoryImage");
		}

		mainTable.add(table1);
		ui.addActor(mainTable);
	}

	/**
	 * A view: its background, the full-screen AlphaImage layer that keeps taps from the view
	 * beneath, and, for every view but the main one, its own back button.
	 */
	private Table newView(Texture bgTexture, boolean withBack) {
		final Table view = new Table();
		view.addActor(new Image(bgTexture));
		hotspot(view, 0, 0, 480, 320).addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.uiClickSound);
				return true;
			}
		});
		if (withBack) {
			game.BackButtonImage = new Image(game.BackButtonTexture);
			game.BackButtonImage.setPosition(AssetsHelper.convertWidth(game.backButtonX), AssetsHelper.convertHeight(game.backButtonY));
			view.addActor(game.BackButtonImage);
			game.BackButtonImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.BackSound);
					Action completeAction = new Action() {
						public boolean act(float delta) {
							mainTable.removeActor(view);
							return true;
						}
					};
					view.addAction(sequence(parallel(Actions.fadeOut(0.5f)), completeAction));
					return true;
				}
			});
		}
		return view;
	}

	private Image addImage(Table view, Texture texture, float x, float y) {
		Image img = new Image(texture);
		img.setPosition(AssetsHelper.convertWidth(x), AssetsHelper.convertHeight(y));
		view.addActor(img);
		return img;
	}

	private Image hotspot(Table view, float x, float y, float width, float height) {
		Image img = new Image(ColorImageTexture);
		img.setBounds(AssetsHelper.convertWidth(x), AssetsHelper.convertHeight(y), AssetsHelper.convertWidth(width),
				AssetsHelper.convertHeight(height));
		view.addActor(img);
		return img;
	}

	/**
	 * A hotspot that opens a view; a machine's view also names its hint.
	 */
	private void viewHotspot(Table parent, float x, float y, float width, float height, final Table view, final String hint) {
		hotspot(parent, x, y, width, height).addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				if (hint != null) game.ZoomString = hint;
				openView(view);
				return false;
			}
		});
	}

	private void openView(Table view) {
		mainTable.addActor(view);
		view.addAction(Actions.sequence(Actions.fadeOut(0f), Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
	}

	private void addPressListener(Image img, final int machine) {
		img.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				pressMachine = machine;
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (pressCount > 30) machineDone(machine);
				pressMachine = -1;
				pressCount = 0;
			}
		});
	}

	private void addDoneImage(int machine, Table view) {
		doneImage[machine] = new Image(DoneTexture);
		doneImage[machine].setPosition(AssetsHelper.convertWidth(330), AssetsHelper.convertHeight(250));
		doneImage[machine].setTouchable(Touchable.disabled);
		doneImage[machine].setVisible(game.CheckData(machineKey[machine], "used"));
		view.addActor(doneImage[machine]);
	}

	private void machineDone(int machine) {
		game.SaveData(machineKey[machine], "used");
		doneImage[machine].setVisible(true);
		tvMarkImage[machine].setVisible(true);
		showTVCode();
	}

	private void showTVCode() {
		boolean allDone = true;
		for (int i = 0; i < machineKey.length; i++) {
			if (!game.CheckData(machineKey[i], "used")) allDone = false;
		}
		for (int i = 0; i < tvCodeImage.length; i++) {
			tvCodeImage[i].setVisible(allDone);
		}
	}

	/**
	 * Lays out the digits of code left to right, 20 units apart.
	 */
	private void addDigitImages(Table view, int code, int digits, Image[] images) {
		String str = Integer.toString(code);
		for (int i = 0; i < digits; i++) {
			images[i] = new Image(RedDigitTexture[str.charAt(i) - '0']);
			images[i].setPosition(AssetsHelper.convertWidth(200 + 20 * i), AssetsHelper.convertHeight(140));
			view.addActor(images[i]);
		}
	}

	/**
	 * Places an item the player can pick up, unless its save key says it is held or used. A tap
	 * plays the sparkle and hands it to the inventory.
	 */
	private void addSceneItem(final Table view, String region, final float x, final float y, final String key) {
		if (!game.CheckData(key, "")) return;
		final Image item = new Image(AssetsHelper.Screen6.findRegion(region));
		item.setPosition(AssetsHelper.convertWidth(x), AssetsHelper.convertHeight(y));
		view.addActor(item);
		item.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x1, float y1, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				showistarAnimation(AssetsHelper.convertWidth(x), AssetsHelper.convertHeight(y), view);
				view.removeActor(item);
				mainTable.addActor(item);
				if (key.equals("NoteInventoryImage")) addNoteInventoryImage(item);
				else if (key.equals("KeyStoreRoomImage")) addKeyStoreRoomImage(item);
				else if (key.equals("AerobicsRoomKeyImage")) addAerobicsRoomKeyImage(item);
				else addWaightsliftInventoryImage(item);
				return false;
			}
		});
	}

	/**
	 * Shows the note's digits over the room; GymEscapeGame calls it when the note is first
	 * selected.
	 */
	public void adddigit3DisplayHandler() {
		openView(noteTable);
	}

	public void addKeyStoreRoomImage(Image img) {
		game.KeyStoreRoomImage = addInventoryImage(img, game.scene6akeyTexture, "KeyStoreRoomImage");
	}

	public void addAerobicsRoomKeyImage(Image img) {
		game.AerobicsRoomKeyImage = addInventoryImage(img, game.scene6bkeyTexture, "AerobicsRoomKeyImage");
	}

	public void addWaightsliftInventoryImage(Image img) {
		game.WaightsliftInventoryImage = addInventoryImage(img, game.WaightsliftInventoryTexture, "WaightsliftInventoryImage");
	}

	public void addNoteInventoryImage(Image img) {
		game.NoteInventoryImage = addInventoryImage(img, game.NoteInventoryTexture, "NoteInventoryImage");
	}

	/**
	 * Builds the inventory copy of an item: a tap selects it in slot 1. The pickup is saved as
	 * "present".
	 */
	private Image addInventoryImage(Image img, TextureRegion texture, String key) {
		Image item = new Image(texture);
		item.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory((Image) event.getListenerActor(), 1);
				return false;
			}
		});
		game.addToInventory(img, item, AssetsHelper.convertWidth(4f), AssetsHelper.convertHeight(6f));
		game.SaveData(key, "present");
		return item;
	}

	private void showistarAnimation(float x, float y, Table table) {
		istarSet = true;
		xvals = x;
		yvals = y;
		istarTable = table;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		if (pressMachine >= 0) pressCount++;
		if (istarSet) {
			// The sparkle steps through istarArray, one frame every istarTime renders.
			if (game.istarVar % game.istarTime == 0) {
				if (game.istarVar == 0) {
					game.showistarAnimation(xvals, yvals, istarTable);
				} else if (game.istarVar / game.istarTime < game.istarArray.length) {
					game.removeistarAnimation();
					game.showistarAnimation(xvals, yvals, istarTable);
				} else if (game.istarVar / game.istarTime == game.istarArray.length) {
					game.removeistarAnimation();
					istarSet = false;
				}
			}
			game.istarVar++;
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
}
