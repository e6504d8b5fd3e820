/*
 * Drives a full game from the menu into level 1 and checks the ride. The bike moves under its
 * motors, jumps only from the ground, collects coins, and ends on a hurdle, a fall, a wall or
 * turning over. Each test starts a fresh game with play and advances it with render calls. place
 * teleports the bike to reach a case at once instead of riding there, and an ended run is seen as
 * MainScreen becoming the current screen.
 */
package com.dramerix.screens;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.dramerix.Desktop;
import com.dramerix.base.Bike;
import com.dramerix.base.Coins;
import com.dramerix.base.Hurdels;
import com.dramerix.base.Platforms;
import com.dramerix.base.SkyUtils;
import com.dramerix.raw.Game;
import com.dramerix.raw.GameStng;
import com.dramerix.raw.SkyR;
import com.dramerix.raw.XMLReader;

public class GameScreenTest {

	static GameScreen play() {
		SkyR game = MainScreenTest.start();
		// Tapping PLAY goes through MainScreen.update, so the GameScreen is built exactly as a
		// player's tap builds it.
		MainScreenTest.tap(game, ((MainScreen) game.getScreen()).playBounds);
		return (GameScreen) game.getScreen();
	}

	static void frames(Game game, int n) {
		for (int i = 0; i < n; i++)
			game.render();
	}

	/** Moves the whole bike, turned by angle about the chassis, so that the chassis stands at (x, y). */
	static void place(Bike bike, float x, float y, float angle) {
		Vector2 chassis = bike.bike.getPosition().cpy();
		for (Body body : new Body[] { bike.leftWheel, bike.rightWheel, bike.bike })
			body.setTransform(body.getPosition().sub(chassis).rotateRad(angle).add(x, y), angle);
	}

	@Test
	public void playRidesLevelOne() {
		Desktop.run(() -> {
			GameScreen ride = play();
			Game game = ride.game;
			assertEquals(Game.GameScreen, Game.GameState);
			assertEquals(6, ride.platforms.size);
			float startX = ride.bike.bike.getPosition().x;
			frames(game, 120);
			Platforms first = ride.platforms.first();
			// After 120 frames the bike has moved forward but not past the first platform's end,
			// with both wheels down.
			assertTrue(ride.bike.bike.getPosition().x > startX + 1);
			assertTrue(ride.bike.bike.getPosition().x < first.pos.x + first.size);
			assertEquals(2, ride.wheelContacts);
			assertSame(ride, game.getScreen());
		});
	}

	@Test
	public void aTapOnAPlatformJumpsAndNotInTheAir() {
		Desktop.run(() -> {
			GameScreen ride = play();
			Game game = ride.game;
			Body chassis = ride.bike.bike;
			frames(game, 30);
			float ground = chassis.getPosition().y;
			Desktop.tap(game, 20, 12);
			frames(game, 15);
			assertTrue(chassis.getPosition().y > ground + 2);
			float rising = chassis.getLinearVelocity().y;
			// This tap comes in mid-air, so no impulse is applied and gravity alone lowers the
			// upward speed over the frame it renders.
			Desktop.tap(game, 20, 12);
			assertTrue(chassis.getLinearVelocity().y < rising);
		});
	}

	@Test
	public void aCoinScoresAndAHurdleEndsTheRun() {
		Desktop.run(() -> {
			GameScreen ride = play();
			Game game = ride.game;
			Coins coin = ride.coins.first();
			// One unit inside the coin's corner puts the bike box over it on the next update.
			place(ride.bike, coin.bound.x + 1, coin.bound.y + 1, 0);
			game.render();
			assertEquals(1, ride.score);
			assertFalse(ride.coins.contains(coin, true));

			// The type-1 hurdle stands halfway along its platform.
			Platforms platform = ride.platforms.get(4);
			assertEquals(1, platform.type);
			assertEquals(platform.pos.x + platform.size / 2, ride.hurdles.get(4).bound.x, 1e-3);

			Hurdels hurdle = ride.hurdles.first();
			place(ride.bike, hurdle.bound.x + 1, hurdle.bound.y + 1, 0);
			game.render();
			assertTrue(game.getScreen() instanceof MainScreen);
			assertEquals(Game.MainScreen, Game.GameState);
			// Preferences were cleared by Desktop.run, so the run's score of 1 becomes the best.
			assertEquals(1, GameStng.getScore());
		});
	}

	@Test
	public void aFallAWallOrTurningOverEndsTheRun() {
		Desktop.run(() -> {
			// x, y and angle of the bike, and the frames that end the run
			float[][] ends = { { 20, -5, 0, 1 }, { 87.5f, 9.5f, 0, 1 }, { 20, 12.45f, MathUtils.PI, 60 } };
			for (float[] end : ends) {
				// Each case needs a new game, since the previous one ended on the menu.
				GameScreen ride = play();
				place(ride.bike, end[0], end[1], end[2]);
				frames(ride.game, (int) end[3]);
				assertTrue(ride.game.getScreen() instanceof MainScreen);
			}
		});
	}

	@Test
	public void levelOneIsRead() {
		Desktop.run(() -> {
			XMLReader level = new XMLReader(1);
			// Platform types in level order, read back from prop[i].x.
			int[] types = { 3, 2, 6, 4, 1, 5 };
			assertEquals(types.length, level.prop.length);
			for (int i = 0; i < types.length; i++)
				assertEquals(types[i], (int) level.prop[i].x);
			assertEquals(88.2f, level.bodyPos[2].x, 1e-4);
			assertEquals(20, level.cameraMin.x, 0);
			assertEquals(12, level.cameraMin.y, 0);
			assertEquals(257.2f, level.cameraMax.x, 1e-4);
			assertEquals(20, level.cameraMax.y, 0);
		});
	}

	@Test
	public void theSkyShaderCompiles() {
		// GameScreen skips the sky whenever isCompiled is false.
		Desktop.run(() -> assertTrue(SkyUtils.getProgram("data/sky.glsl").isCompiled()));
	}
}
