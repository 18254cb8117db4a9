/*
 * Holds one action record; equality and the hash use only actionId.
 */
package org.telegram.Adel.profilechecker;

import java.io.Serializable;

public class UserAction implements Serializable {

    public int actionId;
    public long sourceAccessHash;
    public int sourceId;
    public long time;
    public String action;

    /**
     * Comparing only actionId is what makes ActionsManager skip duplicate records when merging.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof UserAction && actionId == ((UserAction) obj).actionId;
    }

    @Override
    public int hashCode() {
        return actionId;
    }
}
