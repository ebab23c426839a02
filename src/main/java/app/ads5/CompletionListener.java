/*
 * Single-method callback interface whose onDone signals that work has completed.
 */
package app.ads5;

public interface CompletionListener {
    void onDone();
}
