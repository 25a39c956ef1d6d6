package com.ixmerio.GymEscapeGame;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.net.ServerSocket;
import com.badlogic.gdx.net.ServerSocketHints;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.net.SocketHints;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Starts the real game as the desktop start does (the stand-in, isAndroid=false, 480x320) and
 * plays it on its render thread: taps go through the current stage at design coordinates.
 */
public abstract class GameTest {
	static volatile GymEscapeGame game;
	static RecordingHandler handler;
	/** Links the game asked the platform to open. */
	static final List<String> opened = new ArrayList<String>();

	/** The stand-in, keeping a list of what the game asked of it. */
	static class RecordingHandler extends DesktopRequestHandler {
		final List<String> asked = new ArrayList<String>();
		/** Set by a test to answer purchases with this first entry instead of unpaid. */
		String purchaseAnswer;

		public int sendMail(int code) {
			asked.add("sendMail " + code);
			return super.sendMail(code);
		}

		public void showVideoAd(int mode) {
			asked.add("showVideoAd " + mode);
			super.showVideoAd(mode);
		}

		public int requestIabPurchase(String value, int code, GymEscapeGame.PurchaseCallback cal) {
			asked.add("requestIabPurchase");
			if (purchaseAnswer == null) return super.requestIabPurchase(value, code, cal);
			return cal.setPurchaseResult(new String[] { purchaseAnswer, "", "" });
		}
	}

	/**
	 * Starts the game anew, as a new process would; the save file is kept only if asked. The
	 * window is opened once; a later start creates a new game in it.
	 */
	static void launch(boolean keepSave) throws Exception {
		if (!keepSave) new File("inventory.json").delete();
		handler = new RecordingHandler();
		GymEscapeGame next = new GymEscapeGame(handler);
		next.isAndroid = false;
		if (game == null) {
			game = next;
			LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
			cfg.width = 480;
			cfg.height = 320;
			cfg.forceExit = false;
			new LwjglApplication(new ApplicationListener() {
				public void create() {
					game.create();
				}

				public void resize(int width, int height) {
					game.resize(width, height);
				}

				public void render() {
					game.render();
				}

				public void pause() {
					game.pause();
				}

				public void resume() {
					game.resume();
				}

				public void dispose() {
					game.dispose();
				}
			}, cfg);
		} else {
			run(() -> {
				game = next;
				game.create();
			});
		}
		waitFor(() -> game.curRoom == "HomeScreen");
		run(() -> Gdx.net = new Net() {
			public void sendHttpRequest(HttpRequest request, HttpResponseListener listener) {
			}

			public ServerSocket newServerSocket(Protocol protocol, int port, ServerSocketHints hints) {
				return null;
			}

			public Socket newClientSocket(Protocol protocol, String host, int port, SocketHints hints) {
				return null;
			}

			public void openURI(String uri) {
				opened.add(uri);
			}
		});
		frames(2);
	}

	static <T> T call(Callable<T> step) throws Exception {
		FutureTask<T> task = new FutureTask<T>(step);
		Gdx.app.postRunnable(task);
		return task.get(20, TimeUnit.SECONDS);
	}

	static void run(Runnable step) throws Exception {
		call(() -> {
			step.run();
			return null;
		});
	}

	static void frames(int n) throws Exception {
		for (int i = 0; i < n; i++) run(() -> { });
	}

	/** Lets fades and slides finish. */
	static void settle(float seconds) throws Exception {
		Thread.sleep((long) (seconds * 1000));
		frames(2);
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
		if (Gdx.app != null) frames(2);
	}

	static Stage stage() {
		return (Stage) Gdx.input.getInputProcessor();
	}

	static void down(float x, float y) throws Exception {
		run(() -> {
			Vector2 p = stage().stageToScreenCoordinates(new Vector2(x, y));
			stage().touchDown((int) p.x, (int) p.y, 0, 0);
		});
	}

	static void up(float x, float y) throws Exception {
		run(() -> {
			Vector2 p = stage().stageToScreenCoordinates(new Vector2(x, y));
			stage().touchUp((int) p.x, (int) p.y, 0, 0);
		});
		frames(1);
	}

	static void tap(float x, float y) throws Exception {
		down(x, y);
		up(x, y);
	}

	/** Holds a touch for the given number of frames. */
	static void hold(float x, float y, int n) throws Exception {
		down(x, y);
		frames(n);
		up(x, y);
	}

	static void swipe(float x1, float x2, float y) throws Exception {
		down(x1, y);
		up(x2, y);
	}

	/** Taps a view's back button and waits for the view to fade out. */
	static void tapBack() throws Exception {
		tap(25, 155);
		settle(0.7f);
	}

	static void back() throws Exception {
		run(() -> stage().keyDown(Keys.BACK));
		frames(1);
	}

	/** Taps an actor at its centre. */
	static void tap(Actor a) throws Exception {
		Vector2 p = call(() -> a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
		tap(p.x, p.y);
	}

	static boolean onStage(Actor a) throws Exception {
		return call(() -> a.getStage() != null && a.getStage() == stage());
	}

	/** Selects an item in the inventory column by tapping its slot. */
	static void select(Image item) throws Exception {
		tap(item);
	}

	static String save() {
		return new FileHandle(new File("inventory.json")).readString();
	}

	static boolean saved(String type, String status) throws Exception {
		return call(() -> game.CheckData(type, status));
	}

	/** Reads a field of the game's own objects, such as a room's random code. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return call(() -> (T) f.get(owner));
	}

	/** Starts a new game as Play does and goes to a room of the new game. */
	static void newGameIn(Supplier<Screen> room) throws Exception {
		run(() -> {
			game.resetGame();
			game.setScreen(room.get());
		});
		frames(2);
	}
}
