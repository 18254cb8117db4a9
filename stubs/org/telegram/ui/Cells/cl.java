// Stand-in for the framework's user cell: shows the user's id.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.TextView;

import org.telegram.tgnet.TLRPC;

public class cl extends TextView {

    private TLRPC.User user;

    public cl(Context context, int padding, int checkbox, boolean admin) {
        super(context);
        setPadding(28, 16, 28, 8);
    }

    public void a(TLRPC.User user, CharSequence name, CharSequence status, int resId) {
        this.user = user;
        a(0);
    }

    public void a(int mask) {
        setText(user == null ? "" : "" + user.id);
    }
}
