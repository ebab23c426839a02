/*
 * Base activity that, on creation, requests the screen orientation given by the launching intent's
 * integer extra pAOK, using 1, Android's portrait constant, when the extra is missing.
 */
package app.ads5;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import kotlin.Unit;

public abstract class OrientationLockActivity extends ComponentActivity {
    public static final int DEFAULT_ORIENTATION = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int orientation = getIntent().getIntExtra("pAOK", 1);
        Integer valueOf = Integer.valueOf(orientation);
        setRequestedOrientation(valueOf.intValue());
        Unit unit = Unit.INSTANCE;
    }
}
