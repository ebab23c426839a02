package decode

/** A source that knows the screen density its picture was made for. */
class DensityState(val density: Int)
