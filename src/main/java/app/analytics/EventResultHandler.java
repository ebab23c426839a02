/*
 * Receives request outcomes and updates storage in posted tasks. a forwards to onSuccess, which
 * posts a kind-1 NetworkTask that calls storage.a with request.h(). b forwards to onFailure, which
 * posts a kind-0 task that calls storage.b with request.h().
 */
package app.analytics;

import androidx.annotation.NonNull;

import io.bidmachine.analytics.tracker.network.e_2;
import io.bidmachine.analytics.tracker.storage.a_2;

public final class EventResultHandler implements io.bidmachine.analytics.tracker.network.c_2,
        io.bidmachine.analytics.tracker.network.b_2 {
    @NonNull
    private final a_2 storage;

    private EventResultHandler(@NonNull a_2 storage) {
        this.storage = storage;
    }

    /**
     * The tag argument is ignored; this constructor only delegates to the private one.
     */
    public EventResultHandler(a_2 storage, ConstructorTag tag) {
        this(storage);
    }

    public static void retryTask(EventResultHandler handler, e_2 request) {
        handler.retry(request);
    }

    public static void removeTask(EventResultHandler handler, e_2 request) {
        handler.remove(request);
    }

    private void remove(e_2 request) {
        try {
            // Storage errors are swallowed, so a failing update never escapes the posted task.
            this.storage.a(request.h());
        } catch (Throwable unused) {
        }
    }

    private void retry(e_2 request) {
        try {
            this.storage.b(request.h());
        } catch (Throwable unused) {
        }
    }

    @Override
    public void a(@NonNull io.bidmachine.analytics.tracker.network.a_2 request) {
        onSuccess((e_2) request);
    }

    @Override
    public void b(@NonNull io.bidmachine.analytics.tracker.network.a_2 request) {
        onFailure((e_2) request);
    }

    public void onSuccess(@NonNull e_2 request) {
        // The storage update runs in a posted NetworkTask, not on the thread that delivered the
        // result.
        io.bidmachine.analytics.a_2.b(new NetworkTask(this, request, 1));
    }

    public void onFailure(@NonNull e_2 request) {
        io.bidmachine.analytics.a_2.b(new NetworkTask(this, request, 0));
    }
}
