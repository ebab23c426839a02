/*
 * Exposes the one-element array {1}; class initialization also reads vm.FileShareHelper.values,
 * which must hold at least one element or arraycopy throws.
 */
package app.ads5;

public abstract class DefaultIndices {
    public static final int[] defaultIndices;

    static {
        int[] all = vm.FileShareHelper.values;
        int[] defaults = new int[1];
        System.arraycopy(all, 0, defaults, 0, defaults.length);
        defaultIndices = new int[]{1};
    }
}
