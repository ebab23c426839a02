package androidx.appcompat.app

import android.view.View
import com.ralvetix.gpscameranewproject.databinding.PremiumDialogBinding

/**
 * A step the app posts to the main thread; [kind] picks it: 18 shows the premium dialog's close
 * button (its delay has passed).
 */
class x0_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            18 -> (target as PremiumDialogBinding).btnClosePremium.visibility = View.VISIBLE
            else -> throw IllegalArgumentException("unknown step $kind")
        }
    }
}
