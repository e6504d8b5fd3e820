/*
 * Mutable 2D point whose x and y are read and written through TweenParticle, so that tweens can
 * animate it.
 */
package com.dramerix.base;

import com.badlogic.gdx.math.Vector2;

public class Particle {
	public Vector2 position;

	public Particle() {
		position = new Vector2();
	}

	public float getX() {
		return position.x;
	}

	public float getY() {
		return position.y;
	}

	public void setX(float x) {
		position.x = x;
	}

	public void setY(float y) {
		position.y = y;
	}

}
