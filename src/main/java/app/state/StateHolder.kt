package app.state

/**
 * A mutable value shared by the runtime's lambdas, and the process-wide request ids: [nextId]
 * hands out ids and [openIds] holds those not yet answered, both guarded by [lock].
 */
class StateHolder(initial: Any? = null) {
    @Volatile
    var value: Any? = initial

    companion object {
        @JvmField
        val lock = Any()

        @JvmStatic
        var nextId: Int = 1

        @JvmStatic
        var openIds: Set<Int> = emptySet()
    }
}
