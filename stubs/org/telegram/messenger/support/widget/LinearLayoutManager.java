// Stand-in for the framework's layout manager.
package org.telegram.messenger.support.widget;

import android.content.Context;

public class LinearLayoutManager {

    public int orientation = 1;

    public LinearLayoutManager(Context context) {
    }

    public boolean a() {
        return true;
    }

    public void d(int orientation) {
        this.orientation = orientation;
    }
}
