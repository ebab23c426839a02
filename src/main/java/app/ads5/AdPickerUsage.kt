/*
 * JSON-mapped mutable set of selected entries, also read from the key "a".
 */
package app.ads5

import json.JsonName

internal data class AdPickerUsage(
    @JsonName("selected", alternate = ["a"]) val selected: MutableSet<String> = mutableSetOf(),
)
