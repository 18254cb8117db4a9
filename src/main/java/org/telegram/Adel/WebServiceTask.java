/*
 * Sends one POST to the web service off the main thread and hands the reply text to a
 * ResponseCallback from onPostExecute. params[0] is the path appended to the webservice.url
 * property, and the rest are joined with newlines as the UTF-8 body, so ("UsersActionList",
 * "secret", "7") posts "secret" and "7" on two lines.
 */
package org.telegram.Adel;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import org.telegram.Adel.callbacks.ResponseCallback;

public class WebServiceTask extends AsyncTask<String, Void, String> {

    private ResponseCallback callback;

    public WebServiceTask(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("webservice.url") + "/" + params[0]).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().write(TextUtils.join("\n", Arrays.copyOfRange(params, 1, params.length)).getBytes(StandardCharsets.UTF_8));
            Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } catch (Exception e) {
            // Any exception, such as an unset URL property, empty params or an error status,
            // becomes this fixed string instead of being thrown.
            return "ANDROID_EXCEPTION";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        callback.onResponse(result);
    }
}
