package app.ads2

import java.security.MessageDigest

/** A pooled message digest (SHA-256 when made by the router) for hashing keys. */
class DigestHolder(val digest: MessageDigest)
