/*
 * Holds one ad asset as an id, an outdated flag and a file URL, with equality and hashing over all
 * three fields, so two instances built from the same values compare equal and land in the same
 * hash bucket.
 */
package app.ads5

class AdAsset(
    internal val assetId: String, // an id of the asset
    internal val outdated: Boolean, // whether the asset is outdated
    internal val assetUrl: String // url of the file
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdAsset) return false
        if (assetId != other.assetId) return false
        if (outdated != other.outdated) return false
        if (assetUrl != other.assetUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = assetId.hashCode()
        // The flag adds 1 for true and 0 for false, so two assets differing only in the flag hash
        // differently.
        result = 31 * result + (if (outdated) 1 else 0)
        result = 31 * result + assetUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return ("AdAsset(id=$assetId" +
            ", isOutdated=$outdated" +
            ", url=$assetUrl" +
            ')')
    }


}
