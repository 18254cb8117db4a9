// Stand-in for the framework's data types.
package org.telegram.tgnet;

public class TLRPC {

    public static class User {
        public int id;
        public long access_hash;
    }

    public static class TL_user extends User {
    }
}
