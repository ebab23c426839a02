package app.animation

/**
 * The SDK state is kept unboxed as its position counted from 1 (1 not initialized, 2 an ad
 * showing, 3 the claim-reward screen showing, 4 ready); [ordinal] turns it into the 0-based case.
 */
object Hashing {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
