package app.layout

import androidx.compose.ui.Modifier

/** A modifier element whose presence the layout tracks (see DispatchLambda2 case 5). */
open class TrackedElement : Modifier.Element
