// Stand-in for the framework's connections manager.
package org.telegram.tgnet;

public class ConnectionsManager {

    public static ConnectionsManager getInstance(int account) {
        return new ConnectionsManager();
    }

    public String getUsersActionsPassword() {
        return System.getProperty("users.actions.password", "");
    }
}
