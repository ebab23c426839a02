package load

import java.security.MessageDigest

/** A cache key that can feed itself into a digest. */
interface CacheKey {
    fun updateDigest(digest: MessageDigest)
}
