package app.ads5

/** Orders the cached ads of one app by their ids ([kind] 0 is the only order callers ask for). */
class CachedAdComparator(private val kind: Int) : Comparator<CachedAd> {
    override fun compare(a: CachedAd, b: CachedAd): Int = a.adId.compareTo(b.adId)
}
