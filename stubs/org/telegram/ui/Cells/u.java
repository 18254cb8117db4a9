// Stand-in for the framework's divider.
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.View;

public class u extends View {

    public u(Context context) {
        super(context);
        setBackgroundColor(0xffd9d9d9);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 1);
    }
}
