package sl

import androidx.compose.runtime.MutableState

/**
 * A video player of the ad screen as its lifecycle effect drives it: while [b] or [c] is set it
 * ignores lifecycle events; otherwise a pause of the screen calls [i] (pause) and a resume calls
 * [j] (resume).
 */
interface k0_2 {
    val b: MutableState<Boolean>
    val c: MutableState<Boolean>

    fun i()

    fun j()
}
