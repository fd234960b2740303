/*
 * Static helpers for the game side: a lazily created shared instance, a network connectivity
 * check, a stored referral string and a back-button callback implemented in native code.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeBrige {

	
	private static NativeBrige _instance = null;
	/**
	 * Empty until setRefferalSource is called, and kept only in memory for the life of the
	 * process.
	 */
	private static String _referralSource = "";
	
	public static NativeBrige instance()
	{
		if (_instance == null)
			_instance = new NativeBrige();
		
		return _instance;
	}
	
	public static boolean hasConnection() {
        // Uses the current Cocos2dx activity context; with no active network, the method returns
        // false.
        ConnectivityManager conMgr = (ConnectivityManager)Cocos2dxActivity.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if(activeNetwork!=null) {
        	return activeNetwork.isConnected();
        }else {
        	return false;
        }
    }
	
	public static String getRefferalSource(){
		return _referralSource;
	}
	
	public static void setRefferalSource(String _ref)
	{
		_referralSource = _ref;
	}
	
	public native void backButtonPressed();
}
