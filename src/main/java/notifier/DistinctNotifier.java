/*
 * Passes a value to the base newValue only when equals says it differs from the current value; a
 * null value throws NullPointerException.
 */
package notifier;

public final class DistinctNotifier extends com.smaato.sdk.core.util.notifier.a_2 {

    protected DistinctNotifier() {
        super(null);
    }

    @Override
    public final void newValue(Object value) {
        if (!value.equals(getValue())) {
            super.newValue(value);
        }
    }
}
