// Stand-in for the messenger framework's linear layout manager: it only carries the orientation.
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
