package com.dramerix.base;

import com.badlogic.gdx.math.Vector2;

/**
 * Mutable point whose x and y are driven by TweenParticle.
 */
public class Particle {
	public Vector2 play;

	public Particle() {
		play = new Vector2();
	}

	public float getX() {
		return play.x;
	}

	public float getY() {
		return play.y;
	}

	public void setX(float x) {
		play.x = x;
	}

	public void setY(float y) {
		play.y = y;
	}

}
