/*
 * Holds an EGLConfig so it prints with a labelled native value.
 */
package egl

import android.opengl.EGLConfig

/**
 * Wrapper for an [EGLConfig]
 */
data class EglConfigWrapper(val config: EGLConfig) {
    override fun toString(): String {
        return "EglConfig(native=$config)"
    }
}
