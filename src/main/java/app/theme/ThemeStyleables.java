/*
 * Holds a single attribute id array of 17 entries, sorted in ascending order.
 */
package app.theme;

public abstract class ThemeStyleables {

    public static final int[] MaterialCheckBox = new int[]{
            16843056, 16843090, 16843660, 2130968576, 2130968577, 2130968578, 2130968579,
            2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
            2130968589
    };
}
