/*
 * Wraps a shared EGL context in the base EGL class and tears it down in release. Release unbinds
 * the context, destroys it, releases the thread and terminates the display, then resets the
 * fields.
 */
package app.egl;

import android.opengl.EGL14;
import android.opengl.EGLContext;

import egl.EglConstants;
import egl.EglContextWrapper;

public final class EglContextReleaser extends EglCore {

    public EglContextReleaser(EGLContext sharedContext) {
        super(new EglContextWrapper(sharedContext));
    }

    public final void release() {
        if (eglDisplay != EglConstants.NO_DISPLAY) {
            // Detach the context before destroying it and shutting down the display.
            EGL14.eglMakeCurrent(
                    eglDisplay.display, EglConstants.NO_SURFACE.surface, EglConstants.NO_SURFACE.surface,
                    EglConstants.NO_CONTEXT.context);
            EGL14.eglDestroyContext(eglDisplay.display, eglContext.context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(eglDisplay.display);
        }

        // After this reset a second release, such as the one from finalize after an explicit call,
        // skips every EGL call.
        eglDisplay = EglConstants.NO_DISPLAY;
        eglContext = EglConstants.NO_CONTEXT;
        eglConfig = null;
    }

    @Override
    public final void finalize() {
        release();
    }
}
