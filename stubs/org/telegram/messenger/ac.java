// Stand-in for the framework's notification centre.
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

public class ac {

    public static final int b = 1, V = 2, bp = 3;

    private static final HashMap<Integer, ac> instances = new HashMap<>();
    private final HashMap<Integer, ArrayList<b>> observers = new HashMap<>();
    private final int account;

    public interface b {
        void didReceivedNotification(int id, int account, Object... args);
    }

    private ac(int account) {
        this.account = account;
    }

    public static ac a(int account) {
        return instances.computeIfAbsent(account, ac::new);
    }

    public void a(b observer, int id) {
        observers.computeIfAbsent(id, key -> new ArrayList<>()).add(observer);
    }

    public void b(b observer, int id) {
        observers.getOrDefault(id, new ArrayList<>()).remove(observer);
    }

    public void a(int id, Object... args) {
        for (b observer : new ArrayList<>(observers.getOrDefault(id, new ArrayList<>()))) {
            observer.didReceivedNotification(id, account, args);
        }
    }
}
