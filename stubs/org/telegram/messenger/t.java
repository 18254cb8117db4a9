// Stand-in for the framework's locale controller.
package org.telegram.messenger;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class t {

    public static boolean a_3 = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    public static String a(String key, int resId) {
        return ApplicationLoader.applicationContext.getString(resId);
    }
}
