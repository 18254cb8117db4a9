// Stand-in for the messenger framework's connections manager: the web service's password is the
// system property users.actions.password.
package org.telegram.tgnet;

public class ConnectionsManager {

    public static ConnectionsManager getInstance(int account) {
        return new ConnectionsManager();
    }

    public String getUsersActionsPassword() {
        return System.getProperty("users.actions.password", "");
    }
}
