package app.egl

import android.opengl.EGL14
import android.opengl.GLES20

/**
 * Throws when the last EGL call of this thread failed; [op] names the call in the message.
 * EglCore calls it after creating its context and each window surface.
 */
fun cardSpacing(op: String) {
    val error = EGL14.eglGetError()
    if (error != EGL14.EGL_SUCCESS) {
        throw RuntimeException(op + ": EGL error: 0x" + Integer.toHexString(error))
    }
}

/** GL error check used after reading pixels back from a surface. */
object EglErrorCheck {
    /** Throws when the last GL call of this thread left an error; [op] names the call. */
    @JvmStatic
    fun checkGlError(op: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException(op + ": glError 0x" + Integer.toHexString(error))
        }
    }
}
