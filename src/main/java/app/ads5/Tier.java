package app.ads5;

/**
 * Exactly two levels, with PRIMARY at ordinal 0 and SECONDARY at ordinal 1.
 */
public enum Tier {
    PRIMARY,
    SECONDARY
}
