// Stands in for a Glide request strategy under the shrinker's name (ua.n_2); callers pass n_2.a to RequestBuilder.f.
package ua

class n_2 private constructor(val name: String) {
    companion object {
        @JvmField val a = n_2("a")
    }
}
