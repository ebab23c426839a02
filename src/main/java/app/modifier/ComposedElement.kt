package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A modifier element built later in composition: [factory](root, composer, changed) gives the real chain. */
open class ComposedElement(val factory: Function3<Modifier, Composer, Int, Modifier>) : Modifier.Element
