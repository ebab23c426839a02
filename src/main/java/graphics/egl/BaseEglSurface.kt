package graphics.egl

import android.opengl.EGL14
import android.util.Log
import app.egl.EglCore
import egl.EglConstants
import egl.EglSurfaceWrapper

/**
 * Common class for EGL surfaces.
 */
internal abstract class BaseEglSurface(
    /** Manages the EGL display and context.  */
    protected val core: EglCore?,
    /** Handle to the EGL surface. */
    protected var eglSurface: EglSurfaceWrapper?
) {

    /** Width and height of the surface in pixels, or -1 when they are to be queried from EGL. */
    protected var width: Int = -1
    protected var height: Int = -1


    /**
     * Makes our EGL surface current.
     */
    fun makeCurrent() {
        val surface = eglSurface!!
        val eglCore = core!!
        // A missing display is only logged here; eglMakeCurrent is still called below, and a false
        // result throws.
        if (eglCore.eglDisplay === EglConstants.EGL_NO_DISPLAY) {
            Log.v("EglCore", "NOTE: makeSurfaceCurrent w/o display")
        }
        // The same handle is bound as both draw and read surface, so glReadPixels afterwards reads
        // from this surface.
        val handle = surface.surface
        if (!EGL14.eglMakeCurrent(eglCore.eglDisplay.display, handle, handle, eglCore.eglContext.context)) {
            throw RuntimeException("eglMakeCurrent failed")
        }
    }




}
