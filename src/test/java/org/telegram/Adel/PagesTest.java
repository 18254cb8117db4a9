/*
 * Robolectric tests that open each launcher entry and check the pages that appear. They treat the
 * root frame's last child as the page on top, its child 0 as the action bar and its child 1 as the
 * content. The checker test runs a local UsersActionsServer configured through system properties
 * and waits for each fetch before idling the main looper.
 */
package org.telegram.Adel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.tala.telegram.R;
import org.telegram.Adel.profilechecker.ActionsManager;
import org.telegram.Adel.time.DateFormatter;
import server.UsersActionsServer;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private ViewGroup root;

    @Before
    public void start() {
        // The actions list is reached through getInstance(), so it outlives a single test;
        // emptying it keeps fetched rows from leaking into the next test.
        ActionsManager.getInstance().actions.clear();
        root = (ViewGroup) ((ViewGroup) Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content)).getChildAt(0);
    }

    private ViewGroup top(int... path) {
        ViewGroup view = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        for (int i : path) {
            view = (ViewGroup) view.getChildAt(i);
        }
        return view;
    }

    private static void tap(View view) {
        view.performClick();
        // Idling runs work posted to the main looper, such as list rebuilds, before the next
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(int entry) {
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(entry));
    }

    /**
     * An Integer is read as a string resource id; a text view matches when its text contains the
     * searched text, ignoring case.
     */
    private static boolean shows(View view, Object... texts) {
        for (Object text : texts) {
            ArrayList<View> found = new ArrayList<>();
            view.findViewsWithText(found, text instanceof Integer ? view.getContext().getString((Integer) text) : (String) text, View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    static HttpServer serve(String user) throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build webservice.url.
        HttpServer server = UsersActionsServer.start(0, Paths.get("stubs/server/actions.csv"), "secret");
        System.setProperty("webservice.url", "http://127.0.0.1:" + server.getAddress().getPort());
        System.setProperty("users.actions.password", "secret");
        System.setProperty("user.id", user);
        return server;
    }

    private static void fetch() throws Exception {
        ActionsManager.getInstance().fetchActions();
        // An empty task on AsyncTask's serial executor runs only after tasks queued there earlier,
        // so waiting on it, for up to ten seconds, waits out any request fetchActions queued.
        FutureTask<Object> done = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(done);
        done.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void makerRowsOpenTheirPages() {
        open(1);
        ViewGroup maker = top();
        assertTrue(shows(top(0), R.string.ProfileMaker) && maker.findViewById(R.id.text_01).isShown() && shows(maker, R.string.Pass, R.string.Mag));
        assertEquals(View.GONE, maker.findViewById(R.id.imageView11).getVisibility());
        tap(maker.findViewById(R.id.ly_pass));
        assertTrue(shows(top(0), R.string.Pass));
        // The action bar's first child is the back item here; assertSame then checks the maker
        // page below is the same instance, not a rebuilt one.
        tap(top(0).getChildAt(0));
        assertSame(maker, top());
        tap(maker.findViewById(R.id.ly_mag));
        assertTrue(shows(top(0), R.string.Mag));
    }

    @Test
    public void checkerListsActionsKeepsThemOnFailedFetchesAndOpensProfiles() throws Exception {
        HttpServer server = serve("7");
        open(0);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(shows(top(0), R.string.ProfileChecker) && shows(help.getWindow().getDecorView(), R.string.ProfileCheckerHelp));
        System.setProperty("user.id", "1000");
        // With a wrong password the server answers EXCEPTION, so no actions may load and the
        // content's first child must be visible.
        System.setProperty("users.actions.password", "wrong");
        fetch();
        assertTrue(ActionsManager.getInstance().actions.isEmpty() && top(1).getChildAt(0).isShown());
        System.setProperty("users.actions.password", "secret");
        // User 1000's rows, newest first: id, label as string id or literal, and time in
        // milliseconds as DateFormatter renders it.
        Object[][] rows = {{"2002", R.string.SaveProfilePicture, 1765533600000L}, {"2003", "******", 1765530000000L}, {"2001", R.string.ViewProfilePicture, 1765526400000L}};
        // Two fetches must both give three rows, not six; before the third the server stops, so
        // that request fails and the rows must stay.
        for (int fetch = 0; fetch < 3; fetch++) {
            if (fetch == 2) {
                server.stop(0);
            }
            fetch();
            assertEquals(rows.length, top(1, 1).getChildCount());
            for (int i = 0; i < rows.length; i++) {
                assertTrue(shows(top(1, 1).getChildAt(i), rows[i][0], rows[i][1], DateFormatter.format(new Date((Long) rows[i][2]))));
            }
        }
        tap(top(0).getChildAt(0));
        assertEquals(1, root.getChildCount());
        open(0);
        // Reopening must show no new dialog, so the latest one is still the first help dialog.
        assertSame(help, ShadowDialog.getLatestDialog());
        tap(top(0).getChildAt(2));
        assertTrue(help != ShadowDialog.getLatestDialog() && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.string.ProfileCheckerHelp));
        // No fetch runs before this tap, so the rows fetched earlier must still be listed.
        tap(top(1, 1).getChildAt(1));
        assertTrue(shows(top(), "2003") && !shows(top(), "2002"));
    }
}
