package wrapping

import app.drawable.DrawableHolder

/** Hands on the drawable of [holder]; [kind] names the caller. */
class DrawableWrapper(val holder: DrawableHolder, val kind: Int) {
    val drawable get() = holder.drawable
}
