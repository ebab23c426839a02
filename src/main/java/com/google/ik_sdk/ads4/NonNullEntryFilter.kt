package com.google.ik_sdk.ads4

// Filter that keeps map entries with a non-null value.
internal val nonNullEntryFilter: (Map.Entry<*, *>) -> Boolean = { entry: Map.Entry<*, *> ->
    entry.value != null
}
