// Stands in for CustomCheckBox (net.igenius.customcheckbox): Android's CheckBox, which checks, toggles on click and reports through its OnCheckedChangeListener.
package net.igenius.customcheckbox

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

open class CustomCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CheckBox(context, attrs)
