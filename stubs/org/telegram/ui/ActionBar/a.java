// Stand-in for the messenger framework's action bar: back button, title and menu items, whose
// clicks reach the listener with their id (-1 for the back button).
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a extends LinearLayout {

    public interface a_2 {
        void a(int id);
    }

    private final ImageView backButton;
    private final TextView title;
    private a_2 listener;

    public a(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setOnClickListener(v -> listener.a(-1));
        addView(backButton, new LayoutParams(org.telegram.messenger.a_2.a(54), -1));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        title.setPadding(24, 0, 24, 0);
        addView(title, new LayoutParams(0, -2, 1));
    }

    public void setBackButtonImage(int resId) {
        backButton.setImageResource(resId);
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
        addView(item, new LayoutParams(width, -1));
    }
}
