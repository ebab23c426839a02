/*
 * Network failure categories; each constant derives its displayName from its own name through
 * CacheStorage.toDisplayName.
 */
package app.ads5;

import r4.CacheStorage;

public enum ErrorType {
    INTERNAL_NETWORK_ERROR,
    UNACCEPTABLE_STATUS_CODE,
    RESPONSE_SERIALIZATION,
    MALFORMED_URL;

    public final String displayName = CacheStorage.toDisplayName(name());

    ErrorType() {
    }
}
