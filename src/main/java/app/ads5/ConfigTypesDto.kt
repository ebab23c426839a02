package app.ads5

import json.JsonName

/** A config section of the manifest that carries one value of type [T]. */
data class ConfigTypesDto<T>(@JsonName("value") val value: T)
