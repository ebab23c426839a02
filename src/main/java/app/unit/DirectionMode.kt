package app.unit

import androidx.compose.ui.unit.LayoutDirection

/** The layout direction (left-to-right or right-to-left). */
typealias DirectionMode = LayoutDirection
