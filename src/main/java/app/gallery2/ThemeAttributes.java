/*
 * Holds a one-entry attribute id array, so index 0 is the only valid index.
 */
package app.gallery2;

public abstract class ThemeAttributes {
    public static final int[] themeAttrs = new int[]{
            2130968693
    };
}
