/*
 * Timer task that, when it fires, hands x0_2 built from the dialog binding and 18 to the
 * activity's UI thread.
 */
package app.gallery2

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.x0_2
import com.ralvetix.gpscameranewproject.databinding.PremiumDialogBinding
import java.util.TimerTask

class DialogCloseTask(
    private val context: Context,
    private val binding: PremiumDialogBinding,
) : TimerTask() {
    /**
     * The context must be an Activity, or the cast throws when the timer thread runs this.
     */
    override fun run() {
        (context as Activity).runOnUiThread(x0_2(binding, 18))
    }
}
