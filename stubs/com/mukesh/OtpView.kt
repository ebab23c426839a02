// Stands in for OtpView (com.mukesh.OtpView): a 4-digit PIN field that tells its listener the PIN once all digits are in.
package com.mukesh

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import app.theme.PinEnteredListener

class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {
    private var completionListener: PinEnteredListener? = null
    private var animationEnabled = false
    private val linePaint = Paint().apply { color = Color.GRAY; strokeWidth = 4f }

    init {
        filters = arrayOf(InputFilter.LengthFilter(DIGITS))
    }

    fun setOtpCompletionListener(listener: PinEnteredListener?) {
        completionListener = listener
    }

    /** The colour of the line under each digit (the callers turn it red after a wrong PIN). */
    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    /** When on, each typed digit fades in. */
    fun setAnimationEnable(enable: Boolean) {
        animationEnabled = enable
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Runs from TextView's constructor too, before this class's fields are set.
        if (lengthAfter > lengthBefore && animationEnabled) {
            alpha = 0.4f
            animate().alpha(1f).duration = 150
        }
        if (text != null && text.length == DIGITS && lengthAfter > lengthBefore) completionListener?.onPinEntered(text.toString())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = width / DIGITS.toFloat()
        val y = height - linePaint.strokeWidth
        for (i in 0 until DIGITS) canvas.drawLine(i * slot + slot / 8, y, (i + 1) * slot - slot / 8, y, linePaint)
    }

    private companion object {
        const val DIGITS = 4
    }
}
