// Stands in for a Glide request strategy under the shrinker's name (na.p_2); callers pass p_2.c to RequestBuilder.e.
package na

class p_2 private constructor(val name: String) {
    companion object {
        @JvmField val c = p_2("c")
    }
}
