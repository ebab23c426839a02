package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateHolders {
    /** A new observable state holding [value]. */
    @JvmStatic
    fun <T> of(value: T): MutableState<T> = mutableStateOf(value)
}
