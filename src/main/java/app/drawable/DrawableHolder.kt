package app.drawable

import android.graphics.drawable.Drawable

/** Keeps the drawable a view shows now (null when none). */
class DrawableHolder(var drawable: Drawable?)
