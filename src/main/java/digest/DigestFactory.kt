package digest

import java.security.MessageDigest

/** Makes the digests of a key pool: SHA-256 ([owner] and [kind] name the pool that asks). */
class DigestFactory(val owner: Any?, val kind: Int) : () -> Any {
    override fun invoke(): Any = DigestContainer(MessageDigest.getInstance("SHA-256"))
}
