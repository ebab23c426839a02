package s1

/** The target object a type-2 TaskDispatcher creates for itself; it holds nothing. */
class a_2
