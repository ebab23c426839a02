package ym

/** A connection route; MultiSourceAdapter keeps a set of them (removeRoute). Callers use only its type. */
open class y0_2
