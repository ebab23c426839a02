/*
 * Static UI state for the whole process. message starts empty and isVisible starts true, while the
 * other fields stay false, zero or null until set. activityRef holds its target weakly, so get()
 * can return null once that object is collected.
 */
package app.core;

import com.ralvetix.gpscameranewproject.databinding.LayoutPermissionDialogBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class UiState {
    public static String message = "";
    public static boolean isVisible = true;
    public static final ArrayList listeners = new ArrayList();
    public static boolean permissionGranted;
    public static WeakReference activityRef;
    public static LayoutPermissionDialogBinding allPermBinding;
    public static final ArrayList<java.io.File> pendingRequests = new ArrayList<>();
    /** The dashboard's last location fix; 0.0 while location is off. */
    public static double currentLatitude;
    public static double currentLongitude;
}
