/*
 * Screen that inflates R.layout.profile_page, colors its header text and three containers from k.d
 * theme keys, and opens PassFragment or MagFragment when ly_pass or ly_mag is clicked.
 */
package org.telegram.Adel.profilemaker;

import static android.view.ViewGroup.LayoutParams.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.tala.telegram.R;
import org.telegram.Adel.CustomViews.TextView;
import org.telegram.messenger.t;
import org.telegram.ui.ActionBar.f;
import org.telegram.ui.ActionBar.k;
import org.telegram.ui.Components.ab;

public class ProfileMakerFragment extends f {

    @Override
    public View a(final Context context) {

        cV.a();
        cV.setBackButtonImage(R.drawable.ic_ab_back);
        cV.setTitle(t.a("ProfileMaker", R.string.ProfileMaker));
        cV.setAllowOverlayTitle(true);

        cV.setActionBarMenuOnItemClick(new org.telegram.ui.ActionBar.a.a_2() {
            @Override
            public void a(final int id) {
                // Only -1 is handled, by calling C().
                if (id == -1) {
                    C();
                }
            }
        });

        FrameLayout frameLayout = new FrameLayout(context);
        cT = frameLayout;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, inflate ignores the root's layout params from the XML, so they are
        // set by hand on the next line.
        View view = inflater.inflate(R.layout.profile_page, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        TextView header = view.findViewById(R.id.text_01);
        header.setTextColor(k.d("windowBackgroundWhiteBlueHeader"));

        view.findViewById(R.id.ly_01).setBackgroundColor(k.d("actionBarDefault"));
        view.findViewById(R.id.ly_02).setBackgroundColor(k.d("actionBarDefault"));
        view.findViewById(R.id.main_k).setBackgroundColor(k.d("actionBarDefault"));

        // Each click passes a new fragment to b(), so every tap creates a fresh instance.
        view.findViewById(R.id.ly_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b(new PassFragment());
            }
        });
        view.findViewById(R.id.ly_mag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b(new MagFragment());
            }
        });
        
        // imageView11 is in the layout but always hidden on this screen.
        view.findViewById(R.id.imageView11).setVisibility(View.GONE);
        
        frameLayout.addView(view, ab.a(MATCH_PARENT, MATCH_PARENT));
        return cT;
    }
}
