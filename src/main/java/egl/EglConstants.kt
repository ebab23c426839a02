/*
 * Gives EGL code one shared wrapper per empty handle, plus EGL14 attribute constants.
 */
package egl

import android.opengl.EGL14

/** EGL's "no display / context / surface" handles, wrapped once, and the attribute names used. */
object EglConstants {
    @JvmField val NO_DISPLAY = EglDisplayWrapper(EGL14.EGL_NO_DISPLAY)
    @JvmField val NO_CONTEXT = EglContextWrapper(EGL14.EGL_NO_CONTEXT)
    @JvmField val NO_SURFACE = EglSurfaceWrapper(EGL14.EGL_NO_SURFACE)

    /**
     * These getters and the EGL_NO_ aliases return the same three instances, so identity
     * comparisons agree across names.
     */
    val noDisplay: EglDisplayWrapper get() = NO_DISPLAY
    val noContext: EglContextWrapper get() = NO_CONTEXT
    val noSurface: EglSurfaceWrapper get() = NO_SURFACE
    val EGL_NO_DISPLAY: EglDisplayWrapper get() = NO_DISPLAY
    val EGL_NO_SURFACE: EglSurfaceWrapper get() = NO_SURFACE

    /**
     * Compile-time copies of EGL14 ints for attribute lists, which must end with eglNone.
     */
    const val contextClientVersion: Int = EGL14.EGL_CONTEXT_CLIENT_VERSION
    const val eglNone: Int = EGL14.EGL_NONE
    const val EGL_DRAW: Int = EGL14.EGL_DRAW
    const val EGL_WIDTH: Int = EGL14.EGL_WIDTH
    const val EGL_HEIGHT: Int = EGL14.EGL_HEIGHT
}
