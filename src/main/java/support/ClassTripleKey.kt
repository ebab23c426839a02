package support

/** A map key made of up to three classes, equal when all three are. */
data class ClassTripleKey(val first: Class<*>, val second: Class<*>, val third: Class<*>?)
