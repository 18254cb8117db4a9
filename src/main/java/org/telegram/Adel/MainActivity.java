/*
 * Builds the launcher in code: a frame holding a vertical list with two tappable text entries,
 * labelled from ProfileChecker and ProfileMaker. Each tap creates a new ProfileCheckerFragment or
 * ProfileMakerFragment and passes it to b on start, an f whose parentLayout is that same frame.
 */
package org.telegram.Adel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.tala.telegram.R;
import org.telegram.Adel.CustomViews.TextView;
import org.telegram.Adel.profilechecker.ProfileCheckerFragment;
import org.telegram.Adel.profilemaker.ProfileMakerFragment;
import org.telegram.ui.ActionBar.f;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout frameLayout = new FrameLayout(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        frameLayout.addView(list);

        final f start = new f();
        start.parentLayout = frameLayout;

        // Each string id is both the entry's label and, captured by the click handler, the key
        // that picks which page to build.
        for (final int title : new int[]{R.string.ProfileChecker, R.string.ProfileMaker}) {
            TextView entry = new TextView(this);
            entry.setText(title);
            entry.setPadding(40, 40, 40, 40);
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start.b(title == R.string.ProfileChecker ? new ProfileCheckerFragment() : new ProfileMakerFragment());
                }
            });
            list.addView(entry);
        }

        setContentView(frameLayout);
    }
}
