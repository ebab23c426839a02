/*
 * Closes the given AlertDialog when a view is clicked, whatever btnClick holds; when btnClick is 0
 * it first increments c_2.h_3.
 */
package app.core

import android.view.View
import androidx.appcompat.app.AlertDialog as p_2
import com.bumptech.glide.c_2

class SimpleDialogClickListener(val dialog: p_2,
                                val btnClick: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (btnClick) {
            0 -> {
                // Counts clicks made through this button
                c_2.h_3++
                dialog.dismiss()
            }
            1 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
