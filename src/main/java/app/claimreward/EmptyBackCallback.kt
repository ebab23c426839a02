package app.claimreward

import androidx.activity.OnBackPressedCallback

/** Back-press handler that consumes the press without doing anything. */
object EmptyBackCallback : (OnBackPressedCallback) -> Unit {
    /**
     * The empty body means a back press triggers no action here.
     */
    override fun invoke(callback: OnBackPressedCallback) {
    }
}
