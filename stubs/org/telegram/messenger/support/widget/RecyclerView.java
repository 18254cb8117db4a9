// Stand-in for the framework's list base: a vertical layout.
package org.telegram.messenger.support.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Extends LinearLayout and recycles nothing, unlike the support library's RecyclerView.
 */
public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context) {
        super(context);
    }

    public static class w {
        public final View b;

        public w(View itemView) {
            b = itemView;
        }
    }

    public static class j extends ViewGroup.LayoutParams {
        public j(int width, int height) {
            super(width, height);
        }
    }
}
