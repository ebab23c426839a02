/*
 * Runnable that defers one EventResultHandler storage update for a single request. onFailure
 * creates kind 0 and onSuccess creates kind 1.
 */
package app.analytics;

import io.bidmachine.analytics.tracker.network.e_2;

public final class NetworkTask implements Runnable {
    public final int kind;
    public final EventResultHandler handler;
    /**
     * The request whose h() value is handed to storage when the task runs.
     */
    public final e_2 request;

    public NetworkTask(EventResultHandler eventResultHandler, e_2 request, int kind) {
        this.kind = kind;
        this.handler = eventResultHandler;
        this.request = request;
    }

    // Kind 0 keeps the request's events for a retry; any other kind removes them.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                EventResultHandler.retryTask(this.handler, this.request);
                return;
            default:
                EventResultHandler.removeTask(this.handler, this.request);
                return;
        }
    }
}
