/*
 * Holds a possibly null EGLSurface; toString prints null when nothing is wrapped.
 */
package egl

import android.opengl.EGLSurface

/**
 * Wrapper for an [EGLSurface]
 */
data class EglSurfaceWrapper(@JvmField val surface: EGLSurface?) {
    override fun toString(): String {
        return "EglSurface(native=$surface)"
    }
}
