package components

import androidx.fragment.app.Fragment

/** The camera screen's helper, built on first use for the fragment that owns it. */
class CameraHelper(val fragment: Fragment)
