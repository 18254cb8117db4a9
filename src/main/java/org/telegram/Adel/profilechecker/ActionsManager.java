/*
 * Keeps one shared list of UserAction records fetched from a web service, merged across fetches
 * and sorted newest first. fetchActions starts a WebServiceTask with this object as its callback,
 * and onResponse parses the JSON array it returns. Each new record is added unless one with the
 * same actionId is already held, and the merged list then replaces actions in a single assignment.
 * onResponse then calls ac.a(al.a).a(ac.bp, ...), which ProfileCheckerFragment handles by calling
 * adapter.a(), and it passes a minimal TL_user for each source id to y.a(al.a). The adapter and
 * fragment read the public actions field directly by position.
 */
package org.telegram.Adel.profilechecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tala.telegram.R;
import org.telegram.Adel.WebServiceTask;
import org.telegram.Adel.callbacks.ResponseCallback;
import org.telegram.messenger.ac;
import org.telegram.messenger.al;
import org.telegram.messenger.t;
import org.telegram.messenger.y;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

public class ActionsManager implements ResponseCallback {

    /**
     * Volatile, so a thread that sees a non-null reference under double-checked locking also sees
     * the constructed object.
     */
    private static volatile ActionsManager instance = null;

    public ArrayList<UserAction> actions = new ArrayList<>();

    public static ActionsManager getInstance() {
        // A local copy means the volatile field is read once on the common path, where the
        // instance already exists.
        ActionsManager localIns = instance;
        if (localIns == null) {
            synchronized (ActionsManager.class) {
                localIns = instance;
                if (localIns == null) {
                    instance = localIns = new ActionsManager();
                }
            }
        }
        return localIns;
    }

    public void fetchActions() {
        // The arguments are the service name, a password from ConnectionsManager, an id from
        // al.a(al.a).f() sent as a string, and a package name; the reply arrives in onResponse.
        new WebServiceTask(this).execute("UsersActionList", ConnectionsManager.getInstance(al.a).getUsersActionsPassword(), "" + al.a(al.a).f().id, "org.tala.telegram");
    }

    @Override
    public void onResponse(String result) {

        // These three strings signal failure, and the current list is kept as it is.
        if (result.equals("NOT_EXIST") || result.equals("EXCEPTION") || result.equals("ANDROID_EXCEPTION"))
            return;

        try {

            JSONArray jsonArray = new JSONArray(result);
            // Merging into a copy means actions is replaced only after parsing succeeds, and
            // earlier entries stay even when a later response omits them.
            ArrayList<UserAction> merged = new ArrayList<>(actions);

            for (int x = 0; x < jsonArray.length(); x++) {

                JSONObject jsonObject = jsonArray.getJSONObject(x);

                UserAction userAction = new UserAction();
                userAction.actionId = jsonObject.getInt("Id");
                userAction.sourceId = jsonObject.getInt("SourceId");
                userAction.sourceAccessHash = jsonObject.getLong("SourceAccessHash");
                userAction.action = jsonObject.getString("Action");
                userAction.time = jsonObject.getLong("Time");

                // contains relies on UserAction.equals, which compares only actionId, so a known
                // entry keeps its old fields: with id 7 held at time 100, a response with id 7 at
                // time 200 is ignored.
                if (!merged.contains(userAction))
                    merged.add(userAction);

            }

            // Sorts newest first, so position 0 in the adapter is the latest action.
            Collections.sort(merged, timeComparator);
            actions = merged;
            ac.a(al.a).a(ac.bp, new Object[0]);

            // store the source users so the list cells can display them
            for (int x = 0; x < actions.size(); x++) {

                // Only id and access_hash are filled; the adapter later looks the user up by this
                // id.
                TLRPC.User user = new TLRPC.TL_user();

                user.id = actions.get(x).sourceId;
                user.access_hash = actions.get(x).sourceAccessHash;

                y.a(al.a).a(user, 0, true);
            }

        } catch (JSONException ignored) {

        }
    }

    /**
     * Any action string other than the two known ones gets the "******" placeholder.
     */
    public static String getActionTitle(String action) {
        String actionTitle = "******";

        switch (action) {
            case "VIEW_PROFILE_PICTURE":
                actionTitle = t.a("ViewProfilePicture", R.string.ViewProfilePicture);
                break;
            case "SAVE_PROFILE_PICTURE":
                actionTitle = t.a("SaveProfilePicture", R.string.SaveProfilePicture);
                break;
        }

        return actionTitle;
    }

    private Comparator<UserAction> timeComparator = new Comparator<UserAction>() {
        @Override
        public int compare(UserAction lhs, UserAction rhs) {
            // Compares rather than subtracts, so large long times cannot overflow; for example,
            // lhs 200 and rhs 100 gives -1, which puts lhs first.
            return lhs.time < rhs.time ? 1 : (lhs.time > rhs.time ? -1 : 0);
        }
    };
}
