// Stand-in for the framework's screen helper.
package org.telegram.messenger;

public class a_2 {

    public static int a(float dp) {
        return (int) Math.ceil(ApplicationLoader.applicationContext.getResources().getDisplayMetrics().density * dp);
    }
}
