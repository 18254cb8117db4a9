// Stand-in for the framework's base page; pages stack in parentLayout.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.telegram.messenger.a_2;
import org.telegram.messenger.al;

public class f {

    public a cV;
    public View cT;
    public int cS = al.a;
    public ViewGroup parentLayout;

    public View a(Context context) {
        return cT;
    }

    public boolean a() {
        return true;
    }

    public void b() {
    }

    public boolean b(f page) {
        Context context = parentLayout.getContext();
        page.parentLayout = parentLayout;
        if (!page.a()) {
            return false;
        }
        page.cV = new a(context);
        page.cV.setBackgroundColor(k.d("actionBarDefault"));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(k.d("windowBackgroundWhite"));
        layout.setClickable(true);
        View view = page.a(context);
        layout.addView(page.cV, -1, a_2.a(56));
        layout.addView(view, -1, -1);
        parentLayout.addView(layout);
        return true;
    }

    public void C() {
        b();
        parentLayout.removeView((View) cV.getParent());
    }
}
