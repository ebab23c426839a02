package tracks

/**
 * Track-selection settings of the player's settings menu: the track types switched off, the
 * chosen tracks per track type, and the text-selection flags to ignore.
 */
class SelectionParameters(builder: SelectionParametersBuilder) {
    val disabledTrackTypes: Set<Int> = builder.disabledTrackTypes.toSet()
    val overrides: Map<Int, List<Int>> = builder.overrides.toMap()
    val ignoredTextFlags: Int = builder.ignoredTextFlags
}

/** Edits a copy of [params]; SelectionParameters(builder) makes the new settings. */
class SelectionParametersBuilder(params: SelectionParameters?) {
    val disabledTrackTypes: MutableSet<Int> = params?.disabledTrackTypes?.toMutableSet() ?: mutableSetOf()
    val overrides: MutableMap<Int, List<Int>> = params?.overrides?.toMutableMap() ?: mutableMapOf()
    var ignoredTextFlags: Int = params?.ignoredTextFlags ?: 0

    /** Hands the track type back to automatic selection. */
    fun clearOverridesOfType(type: Int) = apply { overrides.remove(type) }

    fun enableTrackType(type: Int) = apply { disabledTrackTypes.remove(type) }
}
