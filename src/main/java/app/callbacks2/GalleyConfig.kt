package app.callbacks2

/** A list page of the Collection screen that the screen's select bar can reset and retint. */
interface GalleyConfig {
    /** Leaves selection mode and clears every selection mark. */
    fun resetSelectionFrag()

    /** Tints the select bar's icons to the current selection. */
    fun updateIconTintFrag()
}
