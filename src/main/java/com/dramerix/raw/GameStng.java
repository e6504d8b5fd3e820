/*
 * Static access to the "WolfDash" preferences for sound, music and best score. loadPrefs must run
 * first, because every other method reads prefs.
 */
package com.dramerix.raw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class GameStng {

	public static Preferences prefs;

	public static void loadPrefs() {
		prefs = Gdx.app.getPreferences("WolfDash");

		// Writes defaults only for keys that are missing, so saved choices survive restarts.
		if (!prefs.contains("sound")) {
			prefs.putBoolean("sound", true);
		}
		if (!prefs.contains("isMusic")) {
			prefs.putBoolean("isMusic", true);
		}

		if (!prefs.contains("score")) {
			prefs.putInteger("score", 0);
		}
		prefs.flush();
	}

	public static int getScore() {
		return prefs.getInteger("score");
	}

	public static void setScore(int no) {
		// Keeps only the best score: with 40 stored, setScore(25) leaves 40 and setScore(60)
		// stores 60.
		if (no > getScore())
			prefs.putInteger("score", no);
		prefs.flush();
	}

	public static boolean getSoundStatus() {
		return prefs.getBoolean("sound", true);
	}

	/**
	 * Flips the stored sound flag and flushes, so the change persists at once.
	 */
	public static void setSound() {
		if (prefs.getBoolean("sound")) {
			prefs.putBoolean("sound", false);
		} else
			prefs.putBoolean("sound", true);
		prefs.flush();
	}




	public static boolean getMusic() {
		return prefs.getBoolean("isMusic", true);
	}

	/**
	 * Toggles the music flag.
	 */
	public static void setMusic() {
		if (prefs.getBoolean("isMusic")) {
			prefs.putBoolean("isMusic", false);
		} else
			prefs.putBoolean("isMusic", true);
		prefs.flush();
	}
}
