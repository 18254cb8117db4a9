/*
 * Runs the launcher against a local UsersActionsServer as user 1000, one pass per entry of the
 * comma-separated taps property plus a final end pass. Each pass idles the main looper, prints the
 * top page and the latest dialog, numbering views with click listeners from 1 in print order, then
 * clicks the control with the tapped number.
 */
package org.telegram.Adel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The README's start: prints each screen, then taps the controls in -Dtaps.
@RunWith(RobolectricTestRunner.class)
public class Start {

    private final ArrayList<View> controls = new ArrayList<>();

    @Test
    public void run() throws Exception {
        PagesTest.serve("1000");
        ViewGroup root = (ViewGroup) ((ViewGroup) Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        String taps = System.getProperty("taps", "");
        // For taps=1,2 it prints the launcher, clicks [1], prints, clicks [2] and prints once
        // more.
        for (String tap : (taps.isEmpty() ? "end" : taps + ",end").split(",")) {
            // A fixed wait that gives background requests time to finish before the looper is
            // idled.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            controls.clear();
            System.out.println("----");
            print(root.getChildAt(root.getChildCount() - 1));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null) {
                print(dialog.getWindow().getDecorView());
            }
            if (!tap.equals("end")) {
                System.out.println("tap " + tap);
                // A number past the last control throws IndexOutOfBoundsException.
                controls.get(Integer.parseInt(tap.trim()) - 1).performClick();
            }
        }
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view.hasOnClickListeners()) {
            controls.add(view);
            // Clickable views without text are labelled by class name, and a parent is numbered
            // before its children.
            text = "[" + controls.size() + "] " + (text.isEmpty() ? view.getClass().getSimpleName() : text);
        }
        if (!text.isEmpty()) {
            System.out.println(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
