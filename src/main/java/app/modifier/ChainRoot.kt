package app.modifier

import androidx.compose.ui.Modifier

/** The empty modifier chain that composed elements are built on. */
object ChainRoot {
    val INSTANCE: Modifier = Modifier
}
