// Stand-in for the framework's profile page.
package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.tala.telegram.R;
import org.telegram.messenger.y;
import org.telegram.ui.ActionBar.f;
import org.telegram.ui.Cells.cl;

public class ProfileActivity extends f {

    private final Bundle arguments;

    public ProfileActivity(Bundle arguments) {
        this.arguments = arguments;
    }

    @Override
    public View a(Context context) {
        cV.setBackButtonImage(R.drawable.ic_ab_back);
        cV.setActionBarMenuOnItemClick(id -> C());
        cl cell = new cl(context, 5, 1, false);
        cell.a(y.a(cS).a(Integer.valueOf(arguments.getInt("user_id"))), null, null, 0);
        return cT = cell;
    }
}
