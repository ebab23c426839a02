/*
 * Value type holding two flags, with equality, hashing and text form all based on both fields.
 */
package app.ads5;

import logging.LogFormatter;
import r4.CacheStorage;

public final class Prompt {
    public final boolean playback;
    public final boolean dismiss;

    public Prompt(boolean playback, boolean dismiss) {
        this.playback = playback;
        this.dismiss = dismiss;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first, then the type check, so null and objects of other
        // classes compare unequal.
        if (this == other) return true;
        if (!(other instanceof Prompt)) {
            return false;
        }

        Prompt that = (Prompt) other;
        if (this.playback != that.playback) return false;
        return this.dismiss == that.dismiss;
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 0 or 1, giving four distinct hashes: (false,false)=0, (false,true)=1,
        // (true,false)=31 and (true,true)=32.
        int result = playback ? 1 : 0;
        result = result * 31 + (dismiss ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = CacheStorage.newBuilder("Prompt(playback=");
        sb.append(playback);
        sb.append(", dismiss=");
        return LogFormatter.finish(sb, dismiss, ')');
    }
}
