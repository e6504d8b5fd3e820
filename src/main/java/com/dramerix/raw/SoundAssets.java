/*
 * Static sound effects and background music. The constructor, called from Game.create, loads every
 * clip. The play methods fire one-shot effects only while Game.isSoundOn is true, and Game.render
 * refreshes that flag from preferences each frame.
 */
package com.dramerix.raw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundAssets {

	public static Sound click, lose, coin, jump;
	public static Music music;

	public SoundAssets() {
		click = Gdx.audio.newSound(Gdx.files.internal("data/sound/click.mp3"));
		lose = Gdx.audio.newSound(Gdx.files.internal("data/sound/blast.mp3"));
		coin = Gdx.audio.newSound(Gdx.files.internal("data/sound/coin.mp3"));
		jump = Gdx.audio.newSound(Gdx.files.internal("data/sound/jump.mp3"));
		music = Gdx.audio.newMusic(Gdx.files.internal("data/sound/playBg.mp3"));
	}

	public static void playClick() {
		if (Game.isSoundOn) {
			click.play();
		}
	}

	public static void playCoin() {
		if (Game.isSoundOn) {
			coin.play();
		}
	}

	public static void playOver() {
		if (Game.isSoundOn) {
			lose.play();
		}
	}

	public static void playJump() {
		if (Game.isSoundOn) {
			jump.play();
		}
	}

	/**
	 * Called every frame. It starts the music when the music preference is on and the music is not
	 * playing. It stops the music when the preference is off and the music is playing. Otherwise
	 * it does nothing.
	 */
	public static void playSound() {
		if (GameStng.getMusic()) {
			if (!music.isPlaying())
				music.play();
		}

		if (!GameStng.getMusic() && music.isPlaying())
			music.stop();

	}

}
