package app.callbacks2

import com.ralvetix.gpscameranewproject.fragments.ShareImageFragment
import navutil.NavHelper
import share.ShareHelper

/** The share screen's helper for the file and kind the fragment shows (ShareImageBindingProvider case 1). */
internal fun NavHelper.createShareHelper(fragment: ShareImageFragment): ShareHelper =
    ShareHelper(fragment.requireActivity(), fragment.filePath, fragment.isVideo)
