package ym

/** A request value that the program's converters (qn.p_2) take as input; callers use only its type. */
open class x0_2
