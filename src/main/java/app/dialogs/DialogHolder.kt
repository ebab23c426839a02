package app.dialogs

import android.app.Dialog
import com.moloco.sdk.internal.publisher.nativead.q_2

/** The premium dialog on show (PremiumHelper.showPremiumDialog keeps it in q_2.n). */
object DialogHolder {
    @JvmStatic
    fun getDialog(): Dialog = q_2.n
}
