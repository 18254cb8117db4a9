// Stand-in for the framework's layout helper.
package org.telegram.ui.Components;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ab {

    public static LinearLayout.LayoutParams b(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    public static FrameLayout.LayoutParams b(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(width, height, gravity);
    }

    public static FrameLayout.LayoutParams a(int width, float height) {
        return new FrameLayout.LayoutParams(width, (int) height);
    }
}
