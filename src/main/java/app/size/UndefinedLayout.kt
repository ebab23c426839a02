package app.size

import dimension.AdLayout

/** A side with no fixed length. */
object UndefinedLayout : AdLayout {
    override fun toString(): String = "Undefined"
}
