/*
 * Wraps a possibly null NetworkType; hasValue is true exactly when the value is non-null.
 */
package app.ads5;

public final class OptionalValue {
    public final NetworkType value;
    public final boolean hasValue;

    public OptionalValue(NetworkType value) {
        this.value = value;
        this.hasValue = value != null;
    }
}
