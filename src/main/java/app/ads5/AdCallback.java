/*
 * Callback interface with one method for a finished outcome and one for a failed outcome.
 */
package app.ads5;

public interface AdCallback {
    void onFinished();

    void onFailed();
}
