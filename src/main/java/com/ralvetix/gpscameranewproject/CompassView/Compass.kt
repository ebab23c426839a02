/*
 * Draws a compass face and a needle that turns, as a custom view. When the view is built it picks
 * one of six drawable pairs from the "Compass_Drawable" preference. The face is stretched to fill
 * the view, while the needle keeps its intrinsic size, is centred, and is turned about the centre
 * by the azimuth in degrees. Callers set azimuth and then ask for a redraw themselves, while
 * applyTint recolours the face and redraws on its own. The style is read only once, so a changed
 * preference shows only in a view created after the change.
 */
package com.ralvetix.gpscameranewproject.CompassView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.annotation.RequiresApi

import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

import androidx.core.content.ContextCompat as DrawableLoader

class Compass @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint = Paint()
    private var rotation = 0f
    /**
     * Public alias over rotation. Assigning it stores the angle without calling invalidate, so
     * onDraw uses the new angle only once a redraw is requested.
     */
    var azimuth: Float get() = rotation; set(value) { rotation = value }
    /**
     * Style number fixed at construction. applyTint reads it to decide whether styles 3 and 6 get
     * their fixed colours.
     */
    private val style: Int

    private var compassDrawable: Drawable?  // the compass image
    private var needleDrawable: Drawable?   // the needle image

    init {
        // Defaults to 5 when the key is unset. Any value outside 1 to 6 falls through to the style
        // 1 drawables in the else branch.
        style = AppPreferences.getInstance().getInt("Compass_Drawable", 5)
        when (style) {
            1 -> {
                compassDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_compass_1)
                needleDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_needle_1)
            }
            2 -> {
                compassDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_compass2)
                needleDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_needle_2)
            }
            3 -> {
                compassDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_compass_3)
                needleDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_needle_3)
            }
            4 -> {
                compassDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_compass4)
                needleDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_needle4)
            }

            5 -> {
                compassDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_compass5)
                needleDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_needle5)
            }
            6 -> {
                compassDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_compass6)
                needleDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_needle_6)
            }
            else -> {
                compassDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_compass_1)
                needleDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_needle_1)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun applyTint(tintColor: Int, compassDrawableCheck: Boolean) {
        // When the flag is true, styles 3 and 6 ignore tintColor and use their own fixed colours.
        // Every other style, and every call with the flag false, uses tintColor.
        if (compassDrawableCheck) {
            when (style) {
                3 -> {
                      compassDrawable?.setTint(Color.parseColor("#7F7F7F"))
                }
                6 -> {
                      compassDrawable?.setTint(Color.parseColor("#0F75BD"))
                }
                else -> {
                    compassDrawable?.setTint(tintColor)
                }
            }
        } else {
            compassDrawable?.setTint(tintColor)
        }
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Set drawable bounds and draw
        compassDrawable?.let {
            // The face is stretched to the full view size, so a view that is not square distorts
            // it.
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }

        // Integer centre, used both as the rotation pivot and as the needle's anchor. For a 200 by
        // 200 view it is 100, 100. The save and restore around the rotation keep the turn from
        // affecting anything drawn after the needle.
        val cx = width / 2
        val cy = height / 2

        // Save canvas state before rotating the canvas
        canvas.save()

        // Rotate the canvas by the calculated rotation value
        canvas.rotate(rotation, cx.toFloat(), cy.toFloat())

        // Set bounds for the needle drawable and draw it
        needleDrawable?.let {
            val needleWidth = it.intrinsicWidth
            val needleHeight = it.intrinsicHeight
            // Centres the needle at its intrinsic size. A 40 by 160 needle in a 200 by 200 view
            // gets bounds 80, 20, 120, 180 before the canvas rotation turns it.
            val left = cx - needleWidth / 2
            val top = cy - needleHeight / 2
            it.setBounds(left, top, left + needleWidth, top + needleHeight)
            it.draw(canvas)
        }

        // Restore the canvas state
        canvas.restore()
    }

}
