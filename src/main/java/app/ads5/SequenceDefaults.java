/*
 * Exposes the array 1 through 8; initialization copies the first eight entries of
 * vm.FileShareHelper.values, which therefore needs at least eight elements.
 */
package app.ads5;

public abstract class SequenceDefaults {
    public static final int[] sequence;

    static {
        int[] all = vm.FileShareHelper.values;
        int[] defaults = new int[8];
        System.arraycopy(all, 0, defaults, 0, defaults.length);
        int[] sequences = {1, 2, 3, 4, 5, 6, 7, 8};
        sequence = sequences;
    }
}
