/*
 * Shows the menu in fixed world units with the camera centred on the view. On each new touch, it
 * maps the screen point into world units and checks it against three button rectangles. PLAY
 * switches to a new GameScreen, while the other two toggle settings kept by GameStng, and render
 * shows their new state on the next frame. The PLAY label is drawn at game.particle's position,
 * which a tween on game.manager moves.
 */
package com.dramerix.screens;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.dramerix.base.TweenParticle;
import com.dramerix.raw.Game;
import com.dramerix.raw.GameStng;
import com.dramerix.raw.SoundAssets;

/**
 * The menu: PLAY, the best score and the sound and music switches.
 */
public class MainScreen extends AbstrcactScreen {

	/**
	 * x, y, width, height in world units, roughly covering the matching labels drawn in render.
	 */
	Rectangle playBounds = new Rectangle(15, 12, 10, 4);
	Rectangle soundBounds = new Rectangle(2, 2, 14, 3);
	Rectangle musicBounds = new Rectangle(24, 2, 14, 3);

	/**
	 * Runs inside Game.create before the batcher, the prefs and the sounds exist.
	 */
	public MainScreen(Game game) {
		super(game);
		// Centring undoes wherever the ride's camera following left it.
		game.camera.position.set(game.ViewportWidth / 2, game.ViewportHeight / 2, 0);
		game.camera.update();
		// PLAY drops from above the view to its place.
		game.particle.setX(17);
		game.particle.setY(30);
		Tween.to(game.particle, TweenParticle.POSITION_Y, 1f).target(15).start(game.manager);
	}

	@Override
	public void render(float elapsedTime) {
		Gdx.gl.glClearColor(0.1f, 0.2f, 0.4f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		game.batcher.setProjectionMatrix(game.camera.combined);
		game.batcher.begin();
		game.font.draw(game.batcher, "PLAY", game.particle.getX(), game.particle.getY());
		game.font.draw(game.batcher, "Best: " + GameStng.getScore(), 15, 10);
		game.font.draw(game.batcher, "Sound: " + (GameStng.getSoundStatus() ? "ON" : "OFF"), 3, 4.5f);
		game.font.draw(game.batcher, "Music: " + (GameStng.getMusic() ? "ON" : "OFF"), 25, 4.5f);
		game.batcher.end();
	}

	@Override
	public void update(float elapsedTime) {
		if (!Gdx.input.justTouched())
			return;
		// unproject turns the pixel point, measured from the top left, into world coordinates with
		// the camera set above.
		game.camera.unproject(game.touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		float x = game.touchPoint.x, y = game.touchPoint.y;
		// One tap triggers at most one button; the three rectangles do not overlap.
		if (playBounds.contains(x, y)) {
			SoundAssets.playClick();
			Game.GameState = Game.GameScreen;
			game.setScreen(new GameScreen(game));
		} else if (soundBounds.contains(x, y)) {
			SoundAssets.playClick();
			GameStng.setSound();
		} else if (musicBounds.contains(x, y)) {
			SoundAssets.playClick();
			GameStng.setMusic();
		}
	}

	@Override
	public void dispose() {
	}
}
