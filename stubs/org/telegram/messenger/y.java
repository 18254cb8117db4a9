// Stand-in for the framework's users store.
package org.telegram.messenger;

import java.util.HashMap;

import org.telegram.tgnet.TLRPC;

public class y {

    private static final HashMap<Integer, y> instances = new HashMap<>();
    private final HashMap<Integer, TLRPC.User> users = new HashMap<>();

    public static y a(int account) {
        return instances.computeIfAbsent(account, key -> new y());
    }

    public void a(TLRPC.User user, int unused, boolean fromCache) {
        users.put(user.id, user);
    }

    public TLRPC.User a(Integer id) {
        return users.get(id);
    }
}
