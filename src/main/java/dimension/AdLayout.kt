package dimension

/** One side of a size: a pixel count, or undefined. */
interface AdLayout
