package k1

/** The source object a type-2 TaskDispatcher creates for itself; it holds nothing. */
class k2_2
