/*
 * Holds the default index 0; loading the class also builds one a_2 instance, which is not kept.
 */
package app.camera.defaults;

public abstract class CameraDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new com.google.ik_sdk.p.a_2();
    }
}
