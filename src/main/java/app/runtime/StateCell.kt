package app.runtime

import androidx.compose.runtime.MutableState

/** A remembered state cell of any value (the screens read and write it by casting). */
typealias StateCell = MutableState<Any?>
