/*
 * Exercises the app activity, install-referrer broadcasts and bridge calls under Robolectric,
 * checking logs, shared preferences and connectivity. A shadow replaces the bridge's back-button
 * method so that presses are counted instead of running the real method.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.ShadowNativeBrige.class)
public class AppTest {
	@Implements(NativeBrige.class)
	public static class ShadowNativeBrige {
		/**
		 * This counter is static, so it keeps counting across tests; gameCalls is the only test
		 * that presses back.
		 */
		static int backPresses;

		@Implementation
		protected void backButtonPressed() {
			backPresses++;
		}
	}

	@Test
	public void start() {
		Robolectric.buildActivity(AppActivity.class).setup();
		String log = ShadowLog.getLogsForTag("AppMetrica").toString();
		assertTrue(log.contains("activate YOUR_APPMETRICA_API_KEY"));
		assertTrue(log.contains("auto tracking"));
	}

	@Test
	public void referrer() {
		Application app = RuntimeEnvironment.getApplication();
		String action = "com.android.vending.INSTALL_REFERRER";
		// Only the first referrer is expected to persist, stored as its utm_source value; the
		// later broadcasts, including the one with no extra, must not replace it.
		app.sendBroadcast(new Intent(action).putExtra("referrer", "utm_source=google"));
		app.sendBroadcast(new Intent(action).putExtra("referrer", "organic"));
		app.sendBroadcast(new Intent(action));
		// Delivers the queued broadcasts before the preferences are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("google", app.getSharedPreferences("marketData", 0).getString("referrer", null));
	}

	@Test
	public void gameCalls() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertTrue(NativeBrige.hasConnection());
		// Clearing the active network makes hasConnection report no connection.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(NativeBrige.hasConnection());
		activity.onBackPressed();
		assertEquals(1, ShadowNativeBrige.backPresses);
		// Back is handled by the bridge alone, so the activity keeps running.
		assertFalse(activity.isFinishing());
	}
}
