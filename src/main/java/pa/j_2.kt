package pa

/** A source MultiSourceAdapter wraps with kind 0; callers use only its type. */
open class j_2
