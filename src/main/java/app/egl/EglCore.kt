/*
 * Sets up an EGL14 display and an OpenGL ES 2 rendering context when constructed, then wraps
 * platform surfaces as EGL window surfaces that use that context's config. The constructor fills
 * eglDisplay, eglConfig and eglContext in that order, and throws a RuntimeException at the first
 * step that fails. createWindowSurface dereferences eglConfig, so it relies on a constructor that
 * finished and set it.
 */
package app.egl

import android.opengl.EGL14
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e_2
import egl.EglConfigWrapper
import egl.EglConstants
import egl.EglContextWrapper
import egl.EglDisplayWrapper
import egl.EglSurfaceWrapper

/**
 * Core EGL state (display, context, config).
 */
abstract class EglCore(sharedContext: EglContextWrapper) {
    /**
     * Display and context are readable from outside; they are assigned during construction and
     * reset by EglContextReleaser.release.
     */
    @JvmField var eglDisplay: EglDisplayWrapper = EglConstants.noDisplay
    @JvmField var eglContext: EglContextWrapper = EglConstants.noContext
    @JvmField protected var eglConfig: EglConfigWrapper? = null

    /**
     * version 2 feeds both the config lookup and the context client version attribute, so the two
     * values must stay in agreement.
     */
    init {
        var version: Int = 2

        this.eglDisplay = EglDisplayWrapper(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY))

        if (eglDisplay.display == EGL14.EGL_NO_DISPLAY) {
            throw RuntimeException("unable to get EGL14 display")
        }
        if (!EGL14.eglInitialize(
                eglDisplay.display,
                IntArray(1),
                0,
                IntArray(1),
                0
            )
        ) {
            throw RuntimeException("unable to initialize EGL14")
        }

        // Field initializers run before this block, so eglContext still equals noContext here and
        // a context is created on every construction.
        if (eglContext === EglConstants.noContext) {
            val config = e_2.L(
                eglDisplay, version, true
            )
            if (config == null) {
                throw RuntimeException("Unable to find a suitable EGLConfig")
            }
            val attributes =  intArrayOf(
                EglConstants.contextClientVersion ,
                version,
                EglConstants.eglNone
            )
            // Passing sharedContext.context makes the new context share objects, such as textures,
            // with that context.
            val context = EGL14.eglCreateContext(
                eglDisplay.display,
                config.config,
                sharedContext.context,
                attributes,
                0
            )
            cardSpacing("eglCreateContext (2)")
            this.eglConfig = config
            this.eglContext = EglContextWrapper(context)
        }
    }

    fun createWindowSurface(surface: Any): EglSurfaceWrapper {

        // Create a window surface, and attach it to the Surface we received.
        val surfaceAttributes =  intArrayOf(
            EglConstants.eglNone
        )
        val eglSurface = EglSurfaceWrapper(
            EGL14.eglCreateWindowSurface(
                eglDisplay.display,
                eglConfig!!.config,
                surface,
                surfaceAttributes,
                0
            )
        )
        cardSpacing("eglCreateWindowSurface")
        if (eglSurface.surface == EGL14.EGL_NO_SURFACE) {
            throw RuntimeException("surface was null")
        }
        return eglSurface
    }
}
