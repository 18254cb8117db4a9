/*
 * Stores one flag, whether the profile checker help was shown, in the private "proxy_settings"
 * preferences of the application context; it reads false until set to true.
 */
package org.telegram.Adel;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

public class ProxySettings {

    private static SharedPreferences preferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("proxy_settings", Context.MODE_PRIVATE);
    }

    public static boolean isProfileCheckerHelpShown() {
        return preferences().getBoolean("profile_checker_help_shown", false);
    }

    public static void setProfileCheckerHelpShown(boolean shown) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        preferences().edit().putBoolean("profile_checker_help_shown", shown).apply();
    }
}
