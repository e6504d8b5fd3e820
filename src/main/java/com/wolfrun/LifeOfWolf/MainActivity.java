/*
 * On Android, creates the libGDX application when the activity is created, giving SkyR this
 * activity and default backend settings.
 */
package com.wolfrun.LifeOfWolf;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.dramerix.raw.SkyR;

/**
 * Android start: hosts the game in a libGDX activity.
 */
public class MainActivity extends AndroidApplication {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initialize comes after super.onCreate because it sets up the activity's view.
		initialize(new SkyR(this), new AndroidApplicationConfiguration());
	}
}
