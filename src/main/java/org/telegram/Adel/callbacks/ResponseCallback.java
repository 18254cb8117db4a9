/*
 * Receives the reply text of a finished WebServiceTask on the main thread.
 */
package org.telegram.Adel.callbacks;

public interface ResponseCallback {

    void onResponse(String result);
}
