/*
 * Runs MainActivity's create path in a plain JVM with Robolectric and checks that the listener it
 * installs is a SkyR linked back to that activity. The Config swaps in the graphics shadow and
 * lets Robolectric instrument the Android backend classes so the shadow can take effect.
 */
package com.wolfrun.LifeOfWolf;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.dramerix.raw.SkyR;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class MainActivityTest {

	/** There is no GPU here: the EGL check answers that OpenGL ES 2.0 is there. */
	@Implements(AndroidGraphics.class)
	public static class ShadowAndroidGraphics {
		@Implementation
		protected boolean checkGL20() {
			return true;
		}
	}

	@Test
	public void startsTheGame() {
		// The desktop tests load the same natives in this JVM.
		GdxNativesLoader.disableNativesLoading = true;
		// setup moves the activity through create, start and resume, so onCreate and initialize
		// have run.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		SkyR game = (SkyR) activity.getApplicationListener();
		assertSame(activity, game.mainActivity);
	}
}
