/*
 * Concrete game that starts on MainScreen and adds a small world-unit font on top of Game's setup.
 */
package com.dramerix.raw;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.dramerix.screens.AbstrcactScreen;
import com.dramerix.screens.MainScreen;
import com.wolfrun.LifeOfWolf.MainActivity;

public class SkyR extends Game {

	public SkyR(MainActivity mainActivity) {
		super(mainActivity);
	}

	@Override
	public void create() {
		super.create();
		// libGDX's built-in font, scaled to about 1.5 world units high.
		font = new BitmapFont();
		font.getData().setScale(0.1f);
		// Fractional positions keep text where it is placed in a 40-unit-wide world, instead of
		// snapping it to whole units.
		font.setUseIntegerPositions(false);
	}
	@Override
	public void render() {
		// The camera view's bottom-left corner, refreshed before the screens run: a camera at (20,
		// 12) gives (0, 0).
		POS_X = camera.position.x - camera.viewportWidth / 2;
		POS_Y = camera.position.y - camera.viewportHeight / 2;
		super.render();
	}

	@Override
	public AbstrcactScreen getStartScreen() {
		return new MainScreen(this);
	}

	@Override
	public void dispose() {

	}

}
