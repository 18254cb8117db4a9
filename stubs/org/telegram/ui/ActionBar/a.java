// Stand-in for the framework's action bar; the back button reports id -1.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a extends LinearLayout {

    public interface a_2 {
        void a(int id);
    }

    private final TextView title;
    private a_2 listener;

    public a(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setTextColor(0xffffffff);
        title.setTextSize(20);
        title.setPadding(24, 0, 24, 0);
        addView(title, new LayoutParams(0, -2, 1));
    }

    public void setBackButtonImage(int resId) {
        b(-1, resId, org.telegram.messenger.a_2.a(54));
    }

    public void setTitle(CharSequence value) {
        title.setText(value);
    }

    public void setAllowOverlayTitle(boolean value) {
    }

    public void b(int selectorColor, boolean forActionMode) {
    }

    public void setActionBarMenuOnItemClick(a_2 listener) {
        this.listener = listener;
    }

    public a a() {
        return this;
    }

    public void b(int id, int icon, int width) {
        ImageView item = new ImageView(getContext());
        item.setImageResource(icon);
        item.setScaleType(ImageView.ScaleType.CENTER);
        item.setOnClickListener(v -> listener.a(id));
        addView(item, id == -1 ? 0 : getChildCount(), new LayoutParams(width, -1));
    }
}
