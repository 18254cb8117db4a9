/*
 * Builds and fills the rows of the action list, indexing ActionsManager.getInstance().actions by
 * position on each call. a(parent, viewType) builds a vertical LinearLayout that holds a cl cell,
 * an action TextView, a time TextView and a u view, and tags the first three. a(holder, position)
 * finds those views by tag and fills them, while b() reports the list size. Because onResponse
 * swaps in a whole new list, the count and the binding both read whichever list is current.
 */
package org.telegram.Adel.profilechecker;

import static android.view.ViewGroup.LayoutParams.*;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Date;

import org.telegram.Adel.CustomViews.TextView;
import org.telegram.Adel.time.DateFormatter;
import org.telegram.messenger.al;
import org.telegram.messenger.support.widget.RecyclerView;
import org.telegram.messenger.t;
import org.telegram.messenger.y;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.k;
import org.telegram.ui.Cells.cl;
import org.telegram.ui.Cells.u;
import org.telegram.ui.Components.ab;
import org.telegram.ui.Components.ba;

public class ProfileCheckerAdapter extends ba.k {

    private Context context;

    public ProfileCheckerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public boolean a(RecyclerView.w holder) {
        // Returns true for every holder, whatever its position.
        return true;
    }

    @Override
    public RecyclerView.w a(ViewGroup parent, int viewType) {

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new RecyclerView.j(MATCH_PARENT, WRAP_CONTENT));

        // The "UserCell" tag is also how ProfileCheckerFragment.refreshCells finds this cell in
        // each visible row.
        cl userCell = new cl(context, 5, 1, false);
        userCell.setLayoutParams(new RecyclerView.j(MATCH_PARENT, WRAP_CONTENT));
        userCell.setTag("UserCell");
        linearLayout.addView(userCell);

        TextView action = new TextView(context);
        action.setPadding(28, 0, 28, 0);
        // When t.a_3 is set, the action text goes right and the time left, and otherwise the
        // reverse, so the two always sit on opposite sides.
        action.setGravity(t.a_3 ? Gravity.RIGHT : Gravity.LEFT);
        action.setTextColor(k.d("windowBackgroundWhiteGrayText"));
        action.setTextSize(14);
        action.setTag("Action");
        linearLayout.addView(action);

        TextView time = new TextView(context);
        time.setPadding(28, 0, 28, 0);
        time.setGravity(t.a_3 ? Gravity.LEFT : Gravity.RIGHT);
        time.setTextColor(k.d("windowBackgroundWhiteBlackText"));
        time.setTextSize(14);
        time.setTag("Time");
        linearLayout.addView(time);

        // Added last, below the time line.
        linearLayout.addView(new u(context), ab.b(MATCH_PARENT, WRAP_CONTENT));

        return new ba.c(linearLayout);
    }

    @Override
    public void a(RecyclerView.w holder, int position) {

        // The position indexes the shared list directly, so it assumes the list has not shrunk
        // since b() was read.
        UserAction action = ActionsManager.getInstance().actions.get(position);

        // The user comes from y.a(al.a) by sourceId, where onResponse stored a TL_user for each
        // action; the time is then read as milliseconds since the epoch by new Date(long).
        TLRPC.User user = y.a(al.a).a(Integer.valueOf(action.sourceId));

        ((cl) holder.b.findViewWithTag("UserCell"))
                .a(user, null, null, 0);

        ((TextView) holder.b.findViewWithTag("Action"))
                .setText(ActionsManager.getActionTitle(action.action));

        ((TextView) holder.b.findViewWithTag("Time"))
                .setText(DateFormatter.format(new Date(action.time)).toString());
    }

    @Override
    public int b() {
        // The count follows the current shared list, which grows only through merges in
        // onResponse.
        return ActionsManager.getInstance().actions.size();
    }
}
