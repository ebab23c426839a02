package trackselect

import mediacore.TrackOverride

/** Track-selection settings as the track lists set them: the picked tracks and the track types in use. */
class TrackParameters(builder: TrackParametersBuilder) {
    val overrides: List<TrackOverride> = builder.overrides.toList()
    val enabledTrackTypes: Set<Int> = builder.enabledTrackTypes.toSet()
}

/** Edits a copy of [params]; TrackParameters(builder) makes the new settings. */
class TrackParametersBuilder(params: TrackParameters?) {
    val overrides: MutableList<TrackOverride> = params?.overrides?.toMutableList() ?: mutableListOf()
    val enabledTrackTypes: MutableSet<Int> = params?.enabledTrackTypes?.toMutableSet() ?: mutableSetOf()

    /** Replaces any earlier pick for the same track group. */
    fun addOverride(override: TrackOverride) = apply {
        overrides.removeAll { it.group == override.group }
        overrides.add(override)
    }

    fun enableTrackType(type: Int) = apply { enabledTrackTypes.add(type) }
}
