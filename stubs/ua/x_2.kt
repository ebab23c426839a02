// Stands in for Glide's rounded-corners transformation under the shrinker's name (ua.x_2); here a Picasso transformation.
package ua

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

class x_2(private val radius: Int) : Transformation {
    override fun key() = "rounded-corners-$radius"

    override fun transform(source: Bitmap): Bitmap = round(source).also { if (it !== source) source.recycle() }

    /** A copy of [source] with its corners rounded by the radius; [source] is left as it is. */
    fun round(source: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        Canvas(out).drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), r, r, paint)
        return out
    }
}
