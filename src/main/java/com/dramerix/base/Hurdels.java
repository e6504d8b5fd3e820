/*
 * Places a hurdle of type 1 to 6. Each type fixes a y position and a size equal to that type's
 * size in Platforms. The given x is then pushed forward, and a 7 by 5 hit box is set at the
 * result.
 */
package com.dramerix.base;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Hurdels {

	public int hurdleType;
	public Vector2 pos;
	public int type;
	public float size, angle;
	public Rectangle bound;

	public Hurdels(Vector2 pos, int i) {
		this.pos = new Vector2(pos);
		this.type = i;
		this.hurdleType = i;
		switch (i) {
		case 1:
			size = 59.05f;
			this.pos.y = 12.5f;
			angle = 10;
			break;
		case 2:
			size = 35.05f;
			this.pos.y = -8f;
			break;
		case 3:
			size = 53.15f;
			this.pos.y = 11;
			break;
		case 4:
			this.pos.y = 10f;
			size = 58.85f;
			break;
		case 5:
			this.pos.y = 11;
			size = 38.2f;
			break;
		case 6:
			this.pos.y = -8f;
			size = 32.9f;
			break;
		}
		// Type 2 at x 100 moves by 35.05 * 0.8 = 28.04, to 128.04. An unknown type leaves size 0,
		// so x is unchanged.
		if (hurdleType == 1) {
			this.pos.x += size / 2;
		} else
			this.pos.x += size * 0.8f;

		bound = new Rectangle(this.pos.x, this.pos.y, 7, 5);
	}
}
