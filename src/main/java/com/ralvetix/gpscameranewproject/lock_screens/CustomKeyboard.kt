/*
 * Provides an on-screen PIN pad. Digit taps commit their text through an InputConnection supplied
 * from outside, delete removes text before the cursor or the current selection, and enter hands
 * control to a listener. setInputConnection must be called first, because onClick returns without
 * doing anything while no connection is set. Enter's background and enabled state are driven
 * separately through setEnterColor.
 */
package com.ralvetix.gpscameranewproject.lock_screens

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import pinview.PinViewListener as KeyboardListener
import pinlock.PinKeyboardListener

/**
 * Serves as the click listener for every one of its own keys, so all key handling runs through
 * onClick.
 */
class CustomKeyboard constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0),
    View.OnClickListener {

    private var inputConnection: InputConnection? = null
    /**
     * Maps each digit button's view id to the text it types; delete and enter are absent because
     * onClick handles their ids before this lookup.
     */
    private val buttonValues = SparseArray<String>()
    private var listener: KeyboardListener? = null

    private var deleteButton: TextView
    private var enterButton: TextView

    init {
        // Attaching the layout to this view makes the keys its children, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_keyboard, this, true)

        // Initialize buttons and set listeners
        val button1 = findViewById<TextView>(R.id.button_1).apply { setOnClickListener(this@CustomKeyboard) }
        val button2 = findViewById<TextView>(R.id.button_2).apply { setOnClickListener(this@CustomKeyboard) }
        val button3 = findViewById<TextView>(R.id.button_3).apply { setOnClickListener(this@CustomKeyboard) }
        val button4 = findViewById<TextView>(R.id.button_4).apply { setOnClickListener(this@CustomKeyboard) }
        val button5 = findViewById<TextView>(R.id.button_5).apply { setOnClickListener(this@CustomKeyboard) }
        val button6 = findViewById<TextView>(R.id.button_6).apply { setOnClickListener(this@CustomKeyboard) }
        val button7 = findViewById<TextView>(R.id.button_7).apply { setOnClickListener(this@CustomKeyboard) }
        val button8 = findViewById<TextView>(R.id.button_8).apply { setOnClickListener(this@CustomKeyboard) }
        val button9 = findViewById<TextView>(R.id.button_9).apply { setOnClickListener(this@CustomKeyboard) }
        val button0 = findViewById<TextView>(R.id.button_0).apply { setOnClickListener(this@CustomKeyboard) }

        deleteButton = findViewById<TextView>(R.id.button_delete).apply { setOnClickListener(this@CustomKeyboard) }
        enterButton = findViewById<TextView>(R.id.button_enter).apply { setOnClickListener(this@CustomKeyboard) }

        // Populate buttonValues
        buttonValues.put(R.id.button_1, "1")
        buttonValues.put(R.id.button_2, "2")
        buttonValues.put(R.id.button_3, "3")
        buttonValues.put(R.id.button_4, "4")
        buttonValues.put(R.id.button_5, "5")
        buttonValues.put(R.id.button_6, "6")
        buttonValues.put(R.id.button_7, "7")
        buttonValues.put(R.id.button_8, "8")
        buttonValues.put(R.id.button_9, "9")
        buttonValues.put(R.id.button_0, "0")
    }

    override fun onClick(view: View) {
        val inputConnection = inputConnection ?: return

        when (view.id) {
            R.id.button_delete -> {
                // getSelectedText(0) asks for plain text; with nothing selected, one character
                // before the cursor is deleted, so "123" with the cursor at the end becomes "12",
                // and otherwise committing an empty string replaces the selection.
                if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                    inputConnection.deleteSurroundingText(1, 0)
                } else {
                    inputConnection.commitText("", 1)
                }
            }
            R.id.button_enter -> {
                // The PIN dialogs' listeners check the entered PIN themselves. On the PIN screen
                // (a PinKeyboardListener) enter only shows a warning when the pin is shorter than 4
                // characters; otherwise nothing happens here.
                if (listener !is PinKeyboardListener) return listener?.onPinEntered(context) ?: Unit
                // The explicit cast is needed because listener is a mutable property, so the
                // is-check above cannot smart-cast it.
                val pinKeyboardListener = listener as PinKeyboardListener
                val pinViewFragment = pinKeyboardListener.fragment
                // For example, pinText "123" (length 3) shows the toast, while "1234" falls
                // through and nothing happens.
                if (pinViewFragment.pinText.length < 4) {
                    Toast.makeText(pinViewFragment.requireContext(), "Pin should be at least 4 numbers", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val value = buttonValues[view.id]
                // Commits the digit and places the cursor just after it.
                inputConnection.commitText(value, 1)
            }
        }
    }

    fun setEnterColor(isValid: Boolean?) {
        // A null argument throws through !!, so callers must pass true or false; while the key is
        // disabled it receives no clicks, so onClick's enter branch cannot run.
        if (isValid!!) {
            enterButton.isEnabled = true
            enterButton.background = ResourcesCompat.getDrawable(resources, R.drawable.seleceted_number, null)
        } else {
            enterButton.background = ResourcesCompat.getDrawable(resources, R.drawable.unselected_number, null)
            enterButton.isEnabled = false
        }
    }

    fun setInputConnection(ic: InputConnection?) {
        inputConnection = ic
    }

    fun setListener(listener: KeyboardListener?) {
        this.listener = listener
    }
}
