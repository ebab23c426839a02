// Stand-in for a Moloco internal (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e_2): packs Compose colours and sizes into their long values; picks EGL configs.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead

import android.opengl.EGL14
import android.opengl.EGLConfig
import androidx.compose.ui.graphics.Color
import egl.EglConfigWrapper
import egl.EglDisplayWrapper

object e_2 {
    /** An opaque colour from its red, green and blue (0..255), as Color's packed value. */
    @JvmStatic
    fun d(red: Int, green: Int, blue: Int): Long = Color(red, green, blue, 255).value.toLong()

    /** A size from its width and height, packed as Compose packs a Size (width in the high 32 bits). */
    @JvmStatic
    fun j(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * An RGBA8888 EGL config of [display] for OpenGL ES [version] (2 or 3), with
     * EGL_RECORDABLE_ANDROID when [recordable]; null when the display offers none (EglCore's check).
     */
    @JvmStatic
    fun L(display: EglDisplayWrapper, version: Int, recordable: Boolean): EglConfigWrapper? {
        val renderableType = if (version >= 3) EGL_OPENGL_ES3_BIT_KHR else EGL14.EGL_OPENGL_ES2_BIT
        val attributes = mutableListOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, renderableType,
        )
        if (recordable) {
            attributes += listOf(EGL_RECORDABLE_ANDROID, 1)
        }
        attributes += EGL14.EGL_NONE
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        if (!EGL14.eglChooseConfig(display.display, attributes.toIntArray(), 0, configs, 0, 1, count, 0)) {
            return null
        }
        val config = configs[0] ?: return null
        return EglConfigWrapper(config)
    }

    private const val EGL_RECORDABLE_ANDROID = 0x3142
    private const val EGL_OPENGL_ES3_BIT_KHR = 0x0040
}
