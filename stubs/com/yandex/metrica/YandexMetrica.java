// Stand-in for the AppMetrica SDK: logs the calls the app makes.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {
	public static void activate(Context context, String apiKey) {
		Log.i("AppMetrica", "activate " + apiKey);
	}

	public static void enableActivityAutoTracking(Application application) {
		Log.i("AppMetrica", "auto tracking " + application);
	}
}
