/*
 * Checks the menu through the same start-up path the application uses. start builds SkyR, runs
 * create and one frame, and tap presses a button one unit inside its rectangle's lower-left
 * corner. Preferences start empty in every Desktop.run, so defaults can be asserted.
 */
package com.dramerix.screens;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;
import com.dramerix.Desktop;
import com.dramerix.raw.Game;
import com.dramerix.raw.GameStng;
import com.dramerix.raw.SkyR;

public class MainScreenTest {

	static SkyR start() {
		SkyR game = new SkyR(null);
		game.create();
		game.render();
		return game;
	}

	@Test
	public void theGameStartsOnTheMenu() {
		Desktop.run(() -> {
			SkyR game = start();
			assertTrue(game.getScreen() instanceof MainScreen);
			assertEquals(Game.MainScreen, Game.GameState);
			assertTrue(GameStng.getSoundStatus());
			assertTrue(GameStng.getMusic());
			assertEquals(0, GameStng.getScore());
		});
	}

	@Test
	public void soundAndMusicButtonsToggle() {
		Desktop.run(() -> {
			SkyR game = start();
			MainScreen menu = (MainScreen) game.getScreen();
			// Starting from on, the first round turns both settings off and the second turns them
			// back on.
			for (boolean on : new boolean[] { false, true }) {
				tap(game, menu.soundBounds);
				assertEquals(on, GameStng.getSoundStatus());
				tap(game, menu.musicBounds);
				assertEquals(on, GameStng.getMusic());
			}
		});
	}

	@Test
	public void theBestScoreIsKept() {
		Desktop.run(() -> {
			GameStng.loadPrefs();
			GameStng.setScore(5);
			// A lower later score does not replace the stored best.
			GameStng.setScore(3);
			assertEquals(5, GameStng.getScore());
		});
	}

	static void tap(Game game, Rectangle button) {
		Desktop.tap(game, button.x + 1, button.y + 1);
	}
}
