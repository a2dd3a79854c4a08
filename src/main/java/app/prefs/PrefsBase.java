/*
 * Owns one private SharedPreferences file for its subclasses, writing strings with apply, which
 * commits asynchronously, and reading them with an empty default for absent keys.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

class PrefsBase {

	   final SharedPreferences prefs;
	   
	   PrefsBase(Context context, String sharedPrefsName) {
	      prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
	   }
	   
	   protected void putString(String key, String value) {
	      prefs.edit().putString(key, value).apply();
	   }

	   protected String getString(String key) {
	      return prefs.getString(key,"");
	   }
	}
