package org.telegram.Adel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.tala.telegram.R;
import org.telegram.Adel.profilechecker.ActionsManager;
import org.telegram.Adel.time.DateFormatter;
import server.UsersActionsServer;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private ViewGroup root;

    @Before
    public void start() {
        ActionsManager.getInstance().actions.clear();
        root = (ViewGroup) ((ViewGroup) Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content)).getChildAt(0);
    }

    private ViewGroup top() {
        return (ViewGroup) root.getChildAt(root.getChildCount() - 1);
    }

    private ViewGroup bar() {
        return (ViewGroup) top().getChildAt(0);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(int entry) {
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(entry));
    }

    private static boolean shows(View view, Object text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text instanceof Integer ? RuntimeEnvironment.getApplication().getString((Integer) text) : (String) text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static HttpServer serve(String data) throws Exception {
        Path file = Files.createTempFile("actions", ".csv");
        Files.writeString(file, data);
        HttpServer server = UsersActionsServer.start(0, file, "pw");
        System.setProperty("webservice.url", "http://127.0.0.1:" + server.getAddress().getPort());
        System.setProperty("users.actions.password", "pw");
        System.setProperty("user.id", "7");
        return server;
    }

    private static void settle() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startOpensEachPageAndBackReturns() {
        for (int entry = 0; entry < 2; entry++) {
            open(entry);
            assertTrue(shows(bar(), entry == 0 ? R.string.ProfileChecker : R.string.ProfileMaker));
            tap(bar().getChildAt(0));
            assertEquals(1, root.getChildCount());
        }
    }

    @Test
    public void makerRowsOpenTheirPages() {
        open(1);
        ViewGroup maker = top();
        assertTrue(maker.findViewById(R.id.text_01).isShown() && shows(maker, R.string.Pass) && shows(maker, R.string.Mag));
        assertEquals(View.GONE, maker.findViewById(R.id.imageView11).getVisibility());
        tap(maker.findViewById(R.id.ly_pass));
        assertTrue(shows(bar(), R.string.Pass));
        tap(bar().getChildAt(0));
        assertSame(maker, top());
        tap(maker.findViewById(R.id.ly_mag));
        assertTrue(shows(bar(), R.string.Mag));
    }

    @Test
    public void checkerListsActionsNewestFirstAndOpensProfiles() throws Exception {
        HttpServer server = serve("5,1,201,11,VIEW_PROFILE_PICTURE,1000\n5,2,202,12,SAVE_PROFILE_PICTURE,3000\n5,3,203,13,OTHER,2000\n6,4,204,14,VIEW_PROFILE_PICTURE,4000\n");
        open(0);
        settle();
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ProfileCheckerHelp), shadowOf(help).getMessage());
        System.setProperty("user.id", "5");
        Object[][] rows = {{"202", R.string.SaveProfilePicture, 3000L}, {"203", "******", 2000L}, {"201", R.string.ViewProfilePicture, 1000L}};
        for (int fetch = 0; fetch < 2; fetch++) {
            ActionsManager.getInstance().fetchActions();
            settle();
            ViewGroup list = (ViewGroup) ((ViewGroup) top().getChildAt(1)).getChildAt(1);
            assertEquals(rows.length, list.getChildCount());
            for (int i = 0; i < rows.length; i++) {
                View row = list.getChildAt(i);
                assertTrue(shows(row, rows[i][0]) && shows(row, rows[i][1]) && shows(row, DateFormatter.format(new Date((Long) rows[i][2]))));
            }
        }
        tap(bar().getChildAt(0));
        open(0);
        assertSame(help, ShadowAlertDialog.getLatestAlertDialog());
        tap(bar().getChildAt(2));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ProfileCheckerHelp), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNotSame(help, ShadowAlertDialog.getLatestAlertDialog());
        tap(((ViewGroup) ((ViewGroup) top().getChildAt(1)).getChildAt(1)).getChildAt(1));
        assertTrue(shows(top(), "203") && !shows(top(), "202"));
        server.stop(0);
    }

    @Test
    public void failedFetchesLeaveTheListAsItWas() throws Exception {
        HttpServer server = serve("6,1,201,11,VIEW_PROFILE_PICTURE,1000\n5,2,202,12,VIEW_PROFILE_PICTURE,2000\n");
        open(0);
        View progress = ((ViewGroup) top().getChildAt(1)).getChildAt(0);
        System.setProperty("user.id", "5");
        System.setProperty("users.actions.password", "wrong");
        ActionsManager.getInstance().fetchActions();
        settle();
        server.stop(0);
        System.setProperty("users.actions.password", "pw");
        ActionsManager.getInstance().fetchActions();
        settle();
        assertTrue(ActionsManager.getInstance().actions.isEmpty());
        assertTrue(progress.isShown());
    }
}
