/*
 * Holds a coin's type and a hit box at fixed y 14: type 1 is 2 wide by 3 high, and any other type
 * is 3 by 3.
 */
package com.dramerix.base;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Coins {

	public int type;
	public Rectangle bound;

	public Coins(Vector2 pos, int i) {
		this.type = i;
		if (type == 1) {
			bound = new Rectangle(pos.x, 14, 2f, 3f);
		} else
			bound = new Rectangle(pos.x, 14, 3f, 3f);

	}

}
