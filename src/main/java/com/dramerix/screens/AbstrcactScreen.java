/*
 * Base of every screen: it holds the Game it was made with and declares the render, update and
 * dispose calls each screen supplies.
 */
package com.dramerix.screens;

import com.dramerix.raw.Game;

/**
 * A screen of the game; Game renders, updates and disposes the active one.
 */
public abstract class AbstrcactScreen {

	protected Game game;

	public AbstrcactScreen(Game game) {
		this.game = game;
	}

	public abstract void render(float elapsedTime);

	public abstract void update(float elapsedTime);

	public abstract void dispose();
}
