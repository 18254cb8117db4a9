// Stand-in for the messenger framework's layout helper: sizes in dp, -1 and -2 kept as match and
// wrap.
package org.telegram.ui.Components;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.telegram.messenger.a_2;

public class ab {

    private static int size(float value) {
        return value < 0 ? (int) value : a_2.a(value);
    }

    public static LinearLayout.LayoutParams b(int width, int height) {
        return new LinearLayout.LayoutParams(size(width), size(height));
    }

    public static FrameLayout.LayoutParams b(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    public static FrameLayout.LayoutParams a(int width, float height) {
        return new FrameLayout.LayoutParams(size(width), size(height));
    }
}
