package lanvinia

/** Marks a lazy value that has not been computed yet (the standard library keeps its own internal). */
internal object UNINITIALIZED_VALUE
