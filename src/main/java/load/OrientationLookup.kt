package load

/** Reads an image orientation with a given [HeaderParser]. */
interface OrientationLookup {
    fun fetch(parser: HeaderParser): Int
}
