package util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import decode.DecodeRequest

/** Small helpers of the screens and the decoder. */
object Extensions {
    /** The store of the view models a fragment shares with its activity. */
    @JvmStatic
    fun forFragment(fragment: Fragment): ViewModelStore = fragment.requireActivity().viewModelStore

    /** Whether no target size was asked for, so the picture keeps its own. */
    @JvmStatic
    fun isUnspecified(size: DecodeRequest.TargetSize): Boolean =
        size.width == DecodeRequest.TargetSize.UNSPECIFIED && size.height == DecodeRequest.TargetSize.UNSPECIFIED
}
