// Stands in for a Glide request option key under the shrinker's name (ua.q_2); callers set q_2.i to false through RequestBuilder.o.
package ua

class q_2 private constructor(val name: String) {
    companion object {
        @JvmField val i = q_2("i")
    }
}
