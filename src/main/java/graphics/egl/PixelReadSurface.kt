package graphics.egl

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import app.egl.EglCore
import app.egl.EglErrorCheck
import egl.EglConstants
import egl.EglContextWrapper
import egl.EglSurfaceWrapper
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * EGL surface whose pixels can be read back with glReadPixels.
 */
internal abstract class PixelReadSurface(core: EglCore?, eglSurface: EglSurfaceWrapper?) :
    BaseEglSurface(core, eglSurface) {


    /**
     * Reads the current frame and compresses it into [stream] with quality 90.
     *
     * @param stream     stream that receives the compressed data
     * @param format     format of the output data
     */
    fun compressFrame(stream: ByteArrayOutputStream, format: Bitmap.CompressFormat) {
        // glReadPixels reads whatever is current, so this throws instead of capturing another
        // context's or surface's pixels. Only the draw surface is compared.
        val isCurrent = core!!.eglContext == EglContextWrapper(EGL14.eglGetCurrentContext()) &&
            eglSurface!! == EglSurfaceWrapper(EGL14.eglGetCurrentSurface(EglConstants.EGL_DRAW))
        if (!isCurrent) {
            throw RuntimeException("Expected EGL context/surface is not current")
        }

        // glReadPixels fills the direct ByteBuffer with RGBA bytes, the layout that
        // Bitmap.copyPixelsFromBuffer expects.
        var width: Int = this.width
        // A negative cached size means unknown, so the surface's current size is asked from EGL.
        if (width < 0) {
            val values = IntArray(1)
            EGL14.eglQuerySurface(
                core!!.eglDisplay.display,
                eglSurface!!.surface,
                EglConstants.EGL_WIDTH,
                values,
                0
            )
            width = values[0]
        }
        var height: Int = this.height
        if (height < 0) {
            val values = IntArray(1)
            EGL14.eglQuerySurface(
                core!!.eglDisplay.display,
                eglSurface!!.surface,
                EglConstants.EGL_HEIGHT,
                values,
                0
            )
            height = values[0]
        }

        // Four bytes per RGBA pixel, e.g. 640 x 480 gives 1,228,800 bytes.
        val buf = ByteBuffer.allocateDirect(width * height * 4)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        GLES20.glReadPixels(
            0, 0, width, height,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf
        )
        EglErrorCheck.checkGlError("glReadPixels")
        // Puts the position back at 0, where copyPixelsFromBuffer starts reading.
        buf.rewind()

        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bmp.copyPixelsFromBuffer(buf)
        bmp.compress(format, 90, stream)
        // Frees the pixel memory at once; bmp must not be used after this.
        bmp.recycle()
    }


}
