/*
 * Activates the AppMetrica SDK when the application process starts, then turns on automatic
 * activity tracking.
 */
package org.cocos2dx.cpp;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;

public class MainApp extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();
		YandexMetrica.activate(getApplicationContext(), "YOUR_APPMETRICA_API_KEY");
		YandexMetrica.enableActivityAutoTracking(this);
	}
}
