/*
 * Handles a broadcast that carries a "referrer" extra and stores the part after its first '='
 * under the key "referrer" in the private "marketData" preferences; any exception is only printed.
 */
package org.cocos2dx.cpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class CasinoTrackingReceiver extends BroadcastReceiver {

    public static final String REFERRER_KEY = "referrer";
    public static final String PREF_KEY = "marketData";
	
    @Override
    public void onReceive(Context context, Intent intent) {
		
		Log.d("CasinoTrackingReceiver", "CustomReceiver onReceive (context, intent)");
		
		try{

			 // Persist the value after the first '=' of the referrer in SharedPreferences.
            String referrer = intent.getStringExtra(REFERRER_KEY);
            // Limit 2 keeps any later '=' signs in the value, so "a=b=c" gives ["a", "b=c"]; if
            // the extra is missing, this throws and the catch below handles it.
            String[] split = referrer.split("=", 2);
            
            // A referrer without '=' splits into one element, so nothing is stored.
            if (split != null && split.length == 2) {
            	
                Log.d("CasinoTrackingReceiver", split[0] + "<==>" + split[1]);
                
                SharedPreferences sharedPref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
                sharedPref.edit().putString("referrer", split[1]).commit();
            }
			
		}
		catch(Exception e){
			e.printStackTrace();
		}
      
    }
}
