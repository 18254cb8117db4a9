/*
 * Screen that lists who performed which action, with a help menu item and a help dialog shown on
 * first open. a(Context) builds the header, then a FrameLayout holding a RadialProgressView and a
 * list from ba, backed by ProfileCheckerAdapter. a() registers for ac.bp, ac.b and ac.V and starts
 * ActionsManager.fetchActions, and b() removes the same three. In didReceivedNotification, ac.bp
 * calls adapter.a(), while ac.b and ac.V pass a mask to refreshCells, which applies it to each
 * visible user cell.
 */
package org.telegram.Adel.profilechecker;

import static android.view.ViewGroup.LayoutParams.*;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.tala.telegram.R;
import org.telegram.Adel.MessageDialog;
import org.telegram.Adel.ProxySettings;
import org.telegram.messenger.a_2;
import org.telegram.messenger.ac;
import org.telegram.messenger.support.widget.LinearLayoutManager;
import org.telegram.messenger.support.widget.RecyclerView;
import org.telegram.messenger.t;
import org.telegram.ui.ActionBar.f;
import org.telegram.ui.ActionBar.k;
import org.telegram.ui.Cells.cl;
import org.telegram.ui.Components.RadialProgressView;
import org.telegram.ui.Components.ab;
import org.telegram.ui.Components.ba;
import org.telegram.ui.ProfileActivity;

public class ProfileCheckerFragment extends f implements ac.b {

    private ProfileCheckerAdapter adapter;
    private RadialProgressView progressView;
    private ba listView;
    private LinearLayoutManager layoutManager;

    @Override
    public View a(Context context) {

        // Looked up once, so the menu item and the first-open dialog show the same text.
        String helpText = t.a("ProfileCheckerHelp", R.string.ProfileCheckerHelp);

        cV.setBackgroundColor(k.d("actionBarDefault"));
        cV.b(k.d("actionBarDefaultSelector"), false);
        cV.setBackButtonImage(R.drawable.ic_ab_back);
        cV.setAllowOverlayTitle(true);
        cV.setTitle(t.a("ProfileChecker", R.string.ProfileChecker));
        cV.setActionBarMenuOnItemClick(new org.telegram.ui.ActionBar.a.a_2() {
            @Override
            public void a(int id) {
                // -1 calls C(), and 1 is the help item added below with that id.
                if (id == -1) {
                    C();
                } else if (id == 1) {
                    MessageDialog.show(context, helpText, null, null, null, null);
                }
            }
        });

        // The id 1 here must match the branch that shows the help dialog.
        cV.a().b(1, R.drawable.menu_help, a_2.a(56.0F));

        cT = new FrameLayout(context);
        cT.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        FrameLayout frameLayout = (FrameLayout) cT;

        progressView = new RadialProgressView(context);
        frameLayout.addView(progressView, ab.b(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER));

        listView = new ba(context);
        listView.setVerticalScrollBarEnabled(true);
        listView.setLayoutParams(new RecyclerView.j(MATCH_PARENT, MATCH_PARENT));
        layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean a() {
                return false;
            }
        };
        layoutManager.d(1);
        listView.setLayoutManager(layoutManager);
        listView.setVerticalScrollbarPosition(t.a_3 ? ba.SCROLLBAR_POSITION_LEFT : ba.SCROLLBAR_POSITION_RIGHT);
        listView.setEmptyView(progressView);
        listView.setOnItemClickListener(new ba.e() {
            @Override
            public void a(View view, int position) {
                Bundle bundle = new Bundle();
                // Uses the same position as the adapter to pick the action, and passes its
                // sourceId as "user_id" to ProfileActivity.
                bundle.putInt("user_id", ActionsManager.getInstance().actions.get(position).sourceId);
                b(new ProfileActivity(bundle));
            }
        });
        frameLayout.addView(listView);

        adapter = new ProfileCheckerAdapter(context);
        listView.setAdapter(adapter);

        // show the help text once, the first time the page is opened
        if (!ProxySettings.isProfileCheckerHelpShown()) {
            MessageDialog.show(context, helpText, null, null, null, null);
            // Setting the flag right after showing the dialog means later openings skip it.
            ProxySettings.setProfileCheckerHelpShown(true);
        }

        return cT;
    }


    @Override
    public boolean a() {
        super.a();
        // Registering before fetchActions means the ac.bp call made in onResponse reaches this
        // fragment.
        ac.a(cS).a(this, ac.bp);
        ac.a(cS).a(this, ac.b);
        ac.a(cS).a(this, ac.V);
        ActionsManager.getInstance().fetchActions();
        return true;
    }

    @Override
    public void b() {
        super.b();
        // Removes exactly the three ids that a() registered.
        ac.a(cS).b(this, ac.bp);
        ac.a(cS).b(this, ac.b);
        ac.a(cS).b(this, ac.V);
    }

    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        if (id == ac.bp) {
            adapter.a();
        } else if (id == ac.b) {
            int mask = (Integer) args[0];
            // Only masks with bit 1, 2 or 4 trigger a refresh; for example, 8 is ignored and 6
            // passes through, and the whole mask goes to the cells.
            if ((mask & 2) != 0 || (mask & 1) != 0 || (mask & 4) != 0) {
                refreshCells(mask);
            }
        } else if (id == ac.V) {
            refreshCells(1535);
        }
    }

    /**
     * Touches only the rows that currently exist as children and finds each cell by the "UserCell"
     * tag from the adapter; the null check covers notifications that arrive before a(Context) has
     * built listView.
     */
    private void refreshCells(int mask) {
        if (listView != null) {
            for (int i = 0, count = listView.getChildCount(); i < count; i++) {
                View view = listView.getChildAt(i);
                View v = view.findViewWithTag("UserCell");
                if (v != null) {
                    if (v instanceof cl) {
                        ((cl) v).a(mask);
                    }
                }
            }
        }
    }
}
