// Stand-in for the framework's account: the signed-in user (sign-in is not rebuilt).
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
