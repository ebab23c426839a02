/*
 * Holds two shared y_2 instances: END is built with 2 and START with 1.
 */
package app.ads5;

import app.work.y_2;

public abstract class AlignmentConstants {
    public static final y_2 END = new y_2(2);
    public static final y_2 START = new y_2(1);
}
