/*
 * Builds the Pass page: sets the action bar's back image and a title from t.a, handles only item
 * id -1 by calling C, and returns a new empty FrameLayout, also kept in cT, as the page body.
 */
package org.telegram.Adel.profilemaker;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.tala.telegram.R;
import org.telegram.messenger.t;
import org.telegram.ui.ActionBar.f;

public class PassFragment extends f {

    @Override
    public View a(Context context) {
        cV.setBackButtonImage(R.drawable.ic_ab_back);
        cV.setTitle(t.a("Pass", R.string.Pass));

        cV.setActionBarMenuOnItemClick(new org.telegram.ui.ActionBar.a.a_2() {
            @Override
            public void a(int id) {
                if (id == -1) {
                    C();
                }
            }
        });

        cT = new FrameLayout(context);
        return cT;
    }
}
