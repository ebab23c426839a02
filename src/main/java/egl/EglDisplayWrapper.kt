/*
 * Holds a possibly null EGLDisplay, compared and printed by the wrapped value.
 */
package egl

import android.opengl.EGLDisplay

/**
 * Wrapper for an [EGLDisplay]
 */
data class EglDisplayWrapper(@JvmField val display: EGLDisplay?) {

    override fun toString(): String {
        return "EglDisplay(native=$display)"
    }
}
