package app.compose

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import graphics.AndroidCanvas
import graphics.ComposeCanvas

/**
 * A [ViewGroup] holding layer views; its children are only reported while they are being drawn.
 */
open class LayerContainerView(context: Context) : ViewGroup(context) {
    /** True while children are being drawn, so that [getChildCount] reports them. */
    var drawingChildren = false

    init {
        // Children are not clipped to their bounds.
        clipChildren = false
        setTag(R.id.hide_in_inspector_tag, true)

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always measures 0 by 0 and onLayout places nothing, so this group takes no space.
        setMeasuredDimension(0, 0)
    }

    /** Draws the children only when at least one of them is dirty. */
    override fun dispatchDraw(canvas: Canvas) {

        // super.getChildCount is required because the override reports 0 outside drawing; every
        // child must be an AdCache, or the cast throws.
        val shouldDraw = super.getChildCount().let { count ->

            (0 until  count).any {

               (super.getChildAt(
                    it,
                )as AdCache ).isDirty
            }
        }

        if (shouldDraw) {
            drawingChildren = true
            // finally clears the flag even if drawing throws, so the real count is never left
            // exposed.
            try {

                super.dispatchDraw(canvas)
            }finally {
                drawingChildren = false
            }
        }
    }

    /** Draws [view] onto the native canvas behind [canvas]. */
    fun drawLayerChild(canvas: ComposeCanvas, view: View, drawingTime: Long) {

        val androidCanvas: AndroidCanvas = canvas as AndroidCanvas

        val nativeCanvas =

            androidCanvas.nativeCanvas


        // Draws on the native canvas, so canvas must be an AndroidCanvas, or the cast throws.
        super.drawChild(nativeCanvas, view, drawingTime)
    }

    override fun getChildCount(): Int {
        // Outside dispatchDraw this group reports no children.
        return if (drawingChildren) super.getChildCount() else 0
    }

}
