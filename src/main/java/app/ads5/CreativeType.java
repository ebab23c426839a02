/*
 * Creative layout kinds, each carrying a fixed integer code from 1 to 5.
 */
package app.ads5;

public enum CreativeType {
    ENDSCREEN(1),
    OVERLAY(2),
    FULLSCREEN_CTA_ENDSCREEN(3),
    FULLSCREEN_CTA_VIDEO(4),
    AUTO(5);

    public final int code;

    CreativeType(int code) {
        this.code = code;
    }
}
