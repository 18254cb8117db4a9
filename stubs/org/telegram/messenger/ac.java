// Stand-in for the messenger framework's notification centre: observers by id, per account.
package org.telegram.messenger;

import android.util.SparseArray;

import java.util.ArrayList;

public class ac {

    public static final int b = 1, V = 2, bp = 3;

    private static final SparseArray<ac> instances = new SparseArray<>();
    private final SparseArray<ArrayList<b>> observers = new SparseArray<>();

    public interface b {
        void didReceivedNotification(int id, int account, Object... args);
    }

    public static synchronized ac a(int account) {
        if (instances.get(account) == null) {
            instances.put(account, new ac(account));
        }
        return instances.get(account);
    }

    private final int account;

    private ac(int account) {
        this.account = account;
    }

    public void a(b observer, int id) {
        if (observers.get(id) == null) {
            observers.put(id, new ArrayList<>());
        }
        observers.get(id).add(observer);
    }

    public void b(b observer, int id) {
        if (observers.get(id) != null) {
            observers.get(id).remove(observer);
        }
    }

    public void a(int id, Object... args) {
        if (observers.get(id) != null) {
            for (b observer : new ArrayList<>(observers.get(id))) {
                observer.didReceivedNotification(id, account, args);
            }
        }
    }
}
