package androidx.dynamicanimation.animation

/**
 * A mutable slot shared between owners: [value] is what it holds now (null until set), [kind] the
 * use it was made for (14: the open database a database helper hands out).
 */
class ObjectHolder(@JvmField var value: Any?, @JvmField val kind: Int)
