/*
 * Value type with two flags; it equals another only when both flags match, and it is hashed from
 * both.
 */
package app.ads5;

import logging.LogFormatter;
import r4.CacheStorage;

public final class StorableAdPrompt {
    public final boolean playback;
    public final boolean dismiss;

    public StorableAdPrompt(boolean playback, boolean dismiss) {
        this.playback = playback;
        this.dismiss = dismiss;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check rejects a Prompt even with the same flag values, so the two types
        // never compare equal.
        if (!(other instanceof StorableAdPrompt)) {
            return false;
        }

        StorableAdPrompt that = (StorableAdPrompt) other;
        if (this.playback != that.playback) return false;
        return this.dismiss == that.dismiss;
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 0 or 1, so (true,false) hashes to 31 and (true,true) to 32.
        int result = playback ? 1 : 0;
        result = result * 31 + (dismiss ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The label names this class, so the text differs from a Prompt's even when the fields are
        // identical.
        StringBuilder sb = CacheStorage.newBuilder("StorableAdPrompt(playback=");
        sb.append(playback);
        sb.append(", dismiss=");
        return LogFormatter.finish(sb, dismiss, ')');
    }
}
