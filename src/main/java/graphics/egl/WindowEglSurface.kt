package graphics.egl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.view.Surface
import app.egl.EglCore
import egl.EglConstants

/**
 * EGL window surface backed by a [Surface] or a [SurfaceTexture].
 */
internal class WindowEglSurface : PixelReadSurface {
    /** Surface that the EGL window is constructed from.  */
    private var surface: Surface? = null

    /** Whether [surface] is released in releaseEglSurface().  */
    private var releaseOnDestroy = false

    /**
     * Creates an EGL window surface for [sf]; [sf] is released together with the EGL surface.
     *
     * @param eglCore the EGL display and context to create the surface with
     * @param sf      source surface
     */
    constructor(eglCore: EglCore?, sf: Surface) : super(
        eglCore,
        eglCore!!.createWindowSurface(sf)
    ) {
        // Only this constructor records the Surface. The SurfaceTexture constructor leaves surface
        // null and releaseOnDestroy false, so the texture is never released here.
        this.surface = sf
        releaseOnDestroy = true
    }

    /**
     * Creates an EGL window surface for [texture].
     *
     * @param eglCore the EGL display and context to create the surface with
     * @param texture  source texture
     */
    constructor(eglCore: EglCore?, texture: SurfaceTexture) : super(
        eglCore,
        eglCore!!.createWindowSurface(texture)
    )


    /**
     * Releases any resources associated with the EGL surface (and, if configured to do so,
     * with the Surface as well).
     *
     *
     * Does not require that the surface's EGL context be current.
     */
    fun releaseEglSurface() {
        // The handle is destroyed before eglSurface is overwritten, since afterwards only
        // EGL_NO_SURFACE remains.
        EGL14.eglDestroySurface(core!!.eglDisplay.display, eglSurface!!.surface)
        eglSurface = EglConstants.EGL_NO_SURFACE
        // Back to -1 so a later read queries the size from EGL again.
        height = -1
        width = height
        if (releaseOnDestroy) {
            if (surface != null) {
                surface!!.release()
            }
            // Cleared so a repeated call does not release the Surface twice.
            surface = null
        }
    }

}
