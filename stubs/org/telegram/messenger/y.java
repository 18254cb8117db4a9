// Stand-in for the messenger framework's users store: a map of users by id, per account.
package org.telegram.messenger;

import android.util.SparseArray;

import org.telegram.tgnet.TLRPC;

public class y {

    private static final SparseArray<y> instances = new SparseArray<>();
    private final SparseArray<TLRPC.User> users = new SparseArray<>();

    public static synchronized y a(int account) {
        if (instances.get(account) == null) {
            instances.put(account, new y());
        }
        return instances.get(account);
    }

    public void a(TLRPC.User user, int unused, boolean fromCache) {
        users.put(user.id, user);
    }

    public TLRPC.User a(Integer id) {
        return users.get(id);
    }
}
