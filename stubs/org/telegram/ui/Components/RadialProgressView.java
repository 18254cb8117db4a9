// Stand-in for the framework's progress view.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ProgressBar;

public class RadialProgressView extends ProgressBar {

    public RadialProgressView(Context context) {
        super(context);
    }
}
