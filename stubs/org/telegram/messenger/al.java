// Stand-in for the messenger framework's account config: the signed-in user, whose id is the
// system property user.id. Sign-in itself is not rebuilt.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class al {

    public static int a = 0;

    public static al a(int account) {
        return new al();
    }

    public TLRPC.User f() {
        TLRPC.User user = new TLRPC.TL_user();
        user.id = Integer.getInteger("user.id", 0);
        return user;
    }
}
