/*
 * Shows the message in an alert dialog whose single OK button, having no listener, just dismisses
 * it.
 */
package org.telegram.Adel;

import android.app.AlertDialog;
import android.content.Context;

public class MessageDialog {

    public static void show(Context context, String message, Object extra1, Object extra2, Object extra3, Object extra4) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
