/*
 * Lets tests drive the game without a player. run starts a windowed libGDX application whose
 * create callback clears the stored preferences, installs the scripted input, runs the test body
 * on the render thread and then exits. Any throwable is kept and rethrown once the application
 * returns, so JUnit sees the failure. tap turns a world point into the pixel coordinates the input
 * reports and renders one frame, during which justTouched answers true once.
 */
package com.dramerix;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector3;
import com.dramerix.raw.Game;

/**
 * Runs a test body in a real libGDX desktop application (under Xvfb here), with audio off, fresh
 * preferences under target/, and a touch screen stand-in as Gdx.input.
 */
public class Desktop {

	static class Touch extends MockInput {
		boolean touched;
		int x, y;

		@Override
		public boolean justTouched() {
			// Reports a tap once and then clears it, as a real tap lasts one frame.
			boolean was = touched;
			touched = false;
			return was;
		}

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getY() {
			return y;
		}
	}

	static final Touch touch = new Touch();

	public static void run(Runnable body) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.disableAudio(true);
		config.setPreferencesConfig("target/prefs/", Files.FileType.Local);
		// A one-element array lets the anonymous listener hand the failure out, since the locals
		// it captures must be effectively final.
		Throwable[] failure = { null };
		new Lwjgl3Application(new ApplicationAdapter() {
			@Override
			public void create() {
				try {
					Gdx.app.getPreferences("WolfDash").clear();
					Gdx.app.getPreferences("WolfDash").flush();
					Gdx.input = touch;
					body.run();
				} catch (Throwable t) {
					failure[0] = t;
				}
				// exit runs on success and failure alike, so the constructor below returns either
				// way.
				Gdx.app.exit();
			}
		}, config);
		// Errors such as AssertionError are rethrown unchanged so JUnit reports them as failures;
		// anything else is wrapped.
		if (failure[0] instanceof Error)
			throw (Error) failure[0];
		if (failure[0] != null)
			throw new RuntimeException(failure[0]);
	}

	/** Touches the screen at a point of the world, then runs one frame. */
	public static void tap(Game game, float x, float y) {
		Vector3 screen = game.camera.project(new Vector3(x, y, 0));
		touch.x = (int) screen.x;
		// project gives y upward from the bottom, while input counts y downward from the top, so y
		// is flipped against the window height.
		touch.y = Gdx.graphics.getHeight() - (int) screen.y;
		touch.touched = true;
		game.render();
	}
}
