package freshness

/** Tells whether stored data is older than [maxAgeMillis] at [now]. */
class DataAgeChecker(private val maxAgeMillis: Long) {
    fun isStale(savedAtMillis: Long, now: Long): Boolean = now - savedAtMillis > maxAgeMillis
}
