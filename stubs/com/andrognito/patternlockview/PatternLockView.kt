// Stands in for PatternLockView (com.andrognito.patternlockview): a 3x3 dot grid that reports the drawn pattern to its listeners.
package com.andrognito.patternlockview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import l9.PatternViewListener
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min

class PatternLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** Told when a pattern is started, grows, is finished (finger up) and is cleared. */
    val patternListeners = ArrayList<PatternViewListener>()

    /** The same listener list under the shrinker's name. */
    val s: ArrayList<PatternViewListener> get() = patternListeners

    /** Dot ids 0..8 (row * 3 + column) in drawing order. */
    private val pattern = ArrayList<Int>()
    private var fingerX = 0f
    private var fingerY = 0f
    private var drawing = false
    /**
     * The grid is a fixed 3x3 with fixed grey dots and a white path, and the attributes passed in
     * are never read, unlike PatternLockView, which takes its dot count, colours and sizes from
     * its XML attributes.
     */
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    fun clearPattern() {
        pattern.clear()
        drawing = false
        invalidate()
        notify { it.onCleared() }
    }

    /** clearPattern under the shrinker's name. */
    fun j() = clearPattern()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        fingerX = event.x
        fingerY = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (pattern.isNotEmpty()) clearPattern()
                drawing = true
                notify { it.onStarted() }
                addDotAt(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> if (drawing) addDotAt(event.x, event.y)
            MotionEvent.ACTION_UP -> if (drawing) {
                drawing = false
                if (pattern.isEmpty()) notify { it.onCleared() } else notify { it.onComplete(ArrayList(pattern)) }
            }
            MotionEvent.ACTION_CANCEL -> clearPattern()
        }
        invalidate()
        return true
    }

    /** Adds the dot under (x, y), and first the dot it jumped over on a straight line, if not drawn yet. */
    private fun addDotAt(x: Float, y: Float) {
        val cellW = width / 3f
        val cellH = height / 3f
        val col = (x / cellW).toInt()
        val row = (y / cellH).toInt()
        if (col !in 0..2 || row !in 0..2) return
        if (hypot(x - (col + 0.5f) * cellW, y - (row + 0.5f) * cellH) > min(cellW, cellH) * 0.35f) return
        val id = row * 3 + col
        if (id in pattern) return
        val last = pattern.lastOrNull()
        if (last != null) {
            val dr = row - last / 3
            val dc = col - last % 3
            val middle = (last / 3 + dr / 2) * 3 + last % 3 + dc / 2
            if ((abs(dr) == 2 || abs(dc) == 2) && dr % 2 == 0 && dc % 2 == 0 && middle !in pattern) pattern += middle
        }
        pattern += id
        notify { it.onProgress(ArrayList(pattern)) }
    }

    private fun notify(event: (PatternViewListener) -> Unit) = patternListeners.toList().forEach(event)

    override fun onDraw(canvas: Canvas) {
        val cellW = width / 3f
        val cellH = height / 3f
        val radius = min(cellW, cellH) / 10f
        pathPaint.strokeWidth = radius
        fun cx(id: Int) = (id % 3 + 0.5f) * cellW
        fun cy(id: Int) = (id / 3 + 0.5f) * cellH
        pattern.zipWithNext { a, b -> canvas.drawLine(cx(a), cy(a), cx(b), cy(b), pathPaint) }
        if (drawing) pattern.lastOrNull()?.let { canvas.drawLine(cx(it), cy(it), fingerX, fingerY, pathPaint) }
        for (id in 0..8) canvas.drawCircle(cx(id), cy(id), if (id in pattern) radius * 1.5f else radius, dotPaint)
    }
}
