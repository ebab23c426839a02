/*
 * Holds a possibly null EGLContext; equality and hashing follow the wrapped context.
 */
package egl

import android.opengl.EGLContext

/**
 * Wrapper for a [EGLContext]
 */
data class EglContextWrapper(@JvmField val context: EGLContext?) {
    override fun toString(): String {
        return "EglContext(native=$context)"
    }
}
