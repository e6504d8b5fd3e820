/*
 * Starts the game on desktop through libGDX's LWJGL3 backend, passing SkyR null where Android
 * passes its activity.
 */
package com.wolfrun.LifeOfWolf;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dramerix.raw.SkyR;

/**
 * Desktop start: libGDX's desktop backend hosts the same game in an 800x480 window.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(800, 480);
		// The ride steps its world once a frame, so frames are held to 60 a second.
		config.setForegroundFPS(60);
		// The Lwjgl3Application constructor runs the game loop and returns only when the window
		// closes.
		new Lwjgl3Application(new SkyR(null), config);
	}
}
