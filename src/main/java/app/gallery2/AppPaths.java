/*
 * Static holder, set up when the class first loads, for app-wide paths, shared objects and
 * preference key names. The three media directories sit under one folder at the external storage
 * root. The temp strings and isFrom are mutable fields that any code can overwrite.
 */
package app.gallery2;

import android.os.Environment;

import app.files.EventTracker;

import java.io.File;

public abstract class AppPaths {

    /**
     * The storage path is read once at class load, so these paths keep that value for the life of
     * the process.
     */
    public static final String picturesDir = com.mbridge.msdk.util.helpers.c_2.q(Environment.getExternalStorageDirectory().getPath(), File.separator, "Gps Map Camera", File.separator, "Pictures");
    public static final String videosDir = com.mbridge.msdk.util.helpers.c_2.q(Environment.getExternalStorageDirectory().getPath(), File.separator, "Gps Map Camera", File.separator, "Videos");
    public static final String defaultDir = com.mbridge.msdk.util.helpers.c_2.q(Environment.getExternalStorageDirectory().getPath(), File.separator, "Gps Map Camera", File.separator, "Default");

    public static final EventTracker statsTracker = new EventTracker();
    public static String tempPath = "";
    public static String tempName = "";
    public static String tempValue = "";
    public static final AppConfigFlags preferences = new AppConfigFlags();
    public static final app.gallery2.TemplateScreenTab TemplateScreenTab = app.gallery2.TemplateScreenTab.instance;
    public static final WalkThroughConfig config = new WalkThroughConfig();
    /**
     * This is the same object as statsTracker, so events recorded under either name land in one
     * tracker.
     */
    public static final EventTracker current = statsTracker;
    /** Which screen opened the camera, e.g. "others". */
    public static String isFrom = "";

    public static final String savedPatternKey = "SAVED_PATTERN";
    public static final String savedPinKey = "SAVED_PIN";
    public static final String lockTypeKey = "LOCK_TYPE";
    /**
     * Equal in value to savedPatternKey and lockTypeKey above, so either name reaches the same
     * stored entry.
     */
    public static final String SAVED_PATTERN_KEY = "SAVED_PATTERN";
    public static final String LOCK_TYPE_KEY = "LOCK_TYPE";
}
