package pool

/** A pooled lookup key; [offer] hands it back to its pool once a map no longer needs it. */
interface PoolKey {
    fun offer()
}
