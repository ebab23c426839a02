package app.callbacks2

import android.util.Log
import android.view.View
import android.widget.Toast

/**
 * Told once per file of a move (kind 0): a failed move is shown as a short toast on the pressed
 * view's context; a moved file is only logged.
 */
class MoveResultCallback(private val view: View, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            Log.d("MOVINGFILE", "moved")
        } else {
            Toast.makeText(view.context, "Failed to move file", Toast.LENGTH_SHORT).show()
        }
    }
}
