/*
 * Two outcomes for a lookup: entry absent or internal error.
 */
package app.ads5;

public enum LookupStatus {
    NOT_FOUND,
    INTERNAL_ERROR
}
