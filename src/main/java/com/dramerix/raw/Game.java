/*
 * Abstract libGDX application base. create builds the tween manager, a 40 by 24 world-unit camera,
 * the subclass's start screen, the sprite batch, the sounds and the preferences, in that order.
 * Then, every frame, render refreshes the sound flag, advances tweens, syncs the music, and
 * renders and then updates the current screen.
 */
package com.dramerix.raw;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.dramerix.base.Particle;
import com.dramerix.base.TweenParticle;
import com.dramerix.screens.AbstrcactScreen;
import com.wolfrun.LifeOfWolf.MainActivity;

public abstract class Game implements ApplicationListener {

	public static final int MainScreen = 0x111;
	public static final int GameScreen = 0x333;

	public static int GameState = 0;

	public static boolean isSoundOn;
	public Vector3 touchPoint;
	public TweenManager manager;
	public OrthographicCamera camera;
	public AssetManager assetManager;
	protected AbstrcactScreen screen;
	public SpriteBatch batcher;
	public Particle particle;
	float elapsedTime;
	public float POS_X, POS_Y;
	public static int Game_State;

	TextureRegion fontTexture, fontTexture2;
	public BitmapFont font, font2, font3;
	public final float ViewportWidth = 40f;
	public final float ViewportHeight = 24f;

	public final int levelScreen = 0x222;
	public MainActivity mainActivity;

	/**
	 * Disposes the outgoing screen before the swap, so that screen must not be used afterwards.
	 * This needs create to have run first, since screen starts out null.
	 */
	public void setScreen(AbstrcactScreen currentScreen) {
		screen.dispose();
		screen = currentScreen;
	}

	public AbstrcactScreen getScreen() {
		return screen;
	}

	public abstract AbstrcactScreen getStartScreen();

	public Game(MainActivity mainActivity){
		this.mainActivity=mainActivity;
	}
	
	int count = 0;

	@Override
	public void create() {
		// Must come before any tween targets a Particle.
		Tween.registerAccessor(Particle.class, new TweenParticle());
		assetManager = new AssetManager();
		particle = new Particle();
		manager = new TweenManager();
		touchPoint = new Vector3();

		camera = new OrthographicCamera(ViewportWidth, ViewportHeight);
		// Centres the camera at (20, 12), so its view spans 0 to 40 by 0 to 24 with the origin at
		// the bottom-left.
		camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);

		// Runs before the batcher, SoundAssets and loadPrefs, so a start screen's constructor sees
		// a null batcher and unloaded preferences.
		screen = getStartScreen();

		batcher = new SpriteBatch();
		GameState = MainScreen;
		new SoundAssets();
		GameStng.loadPrefs();

	}

	@Override
	public void resume() {
	}

	@Override
	public void render() {
		isSoundOn = GameStng.getSoundStatus();
		// elapsedTime is the total number of seconds since start, not the frame delta, and it is
		// the value screens receive.
		elapsedTime += Gdx.graphics.getDeltaTime();
		manager.update(Gdx.graphics.getDeltaTime());
		SoundAssets.playSound();
		screen.render(elapsedTime);
		screen.update(elapsedTime);

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void dispose() {
		screen.dispose();
	}

}
