/*
 * Wraps another AdCallback so that, on success, the first queued entry for the ad's target app
 * store id is removed from the loader's shared map before the delegate is told. On failure it only
 * forwards to the delegate. The removal changes a list held in AdLoader2.cache, so other readers
 * of that map see it shrink.
 */
package app.ads5;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger2;

public final class CleanupCallback implements AdCallback {
    public final AdLoader2 cache;
    public final AdCallback delegate;
    public final Reward request;

    public CleanupCallback(AdLoader2 cache, AdCallback delegate, Reward request) {
        this.cache = cache;
        this.delegate = delegate;
        this.request = request;
    }

    @Override
    public final void onFinished() {
        AdLoader2 cache = this.cache;
        ((Logger2) cache.headers).getClass();
        // The key is the store id of the reward's advertising target app; a key with no entry
        // gives null.
        List group = (List) ((ConcurrentHashMap) cache.cache).get(this.request.getAdvertising().getTargetApp().getStoreId());
        boolean isEmpty = true;
        if (group != null && !group.isEmpty()) {
            isEmpty = false;
        }
        // Only the head element is dropped, and only when the list exists and is non-empty, so a
        // null or empty group skips the removal.
        if (!isEmpty) {
            group.remove(0);
        }
        this.delegate.onFinished();
    }

    @Override
    public final void onFailed() {
        Logger2 logger = (Logger2) this.cache.headers;
        logger.getClass();
        this.delegate.onFailed();
    }
}
