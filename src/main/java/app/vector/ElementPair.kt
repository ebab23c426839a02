package app.vector

/** A registered pair of the layout's element lists: [b] its key, [c] the element. */
class ElementPair<out A, out B>(@JvmField val b: A, @JvmField val c: B)
