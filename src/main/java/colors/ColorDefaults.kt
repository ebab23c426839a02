package colors

import androidx.compose.ui.graphics.Color

/** Colour defaults the Compose factories hand out. */
object ColorDefaults {
    val Black: Color = Color.Black
}
