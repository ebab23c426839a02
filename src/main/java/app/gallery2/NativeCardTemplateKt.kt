package app.gallery2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar

/**
 * Posted by PremiumHelper.showProgressDialog once a purchase went through (kind 0, the only one
 * used): shows a progress dialog for a second, then restarts the app through [intent] (the splash)
 * in a fresh task and closes the calling screen.
 */
class NativeCardTemplateKt(
    private val context: Context,
    private val intent: Intent,
    private val kind: Int
) : Runnable {
    override fun run() {
        val dialog = Dialog(context)
        dialog.setContentView(ProgressBar(context))
        dialog.setCancelable(false)
        dialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }, 1000L)
    }
}
