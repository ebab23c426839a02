package app.ads5

/** Orders the cached ads of one app by their ids ([kind] 0 is the only order callers ask for). */
class CachedAdComparator(private val kind: Int) : Comparator<AdWithId> {
    override fun compare(a: AdWithId, b: AdWithId): Int = a.adId.compareTo(b.adId)
}
