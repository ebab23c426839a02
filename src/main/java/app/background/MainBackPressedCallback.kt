/*
 * Handles a back press by showing a dialog on the owning activity. A true flag shows the thank-you
 * dialog and false shows the exit dialog. The mode changes only the log text, and modes other than
 * 0 and 1 log nothing.
 */
package app.background

import android.util.Log
import com.ralvetix.gpscameranewproject.activities.MainActivity

class MainBackPressedCallback(
    private val owner: MainActivity,
    private val mode: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Modes 0 and 1 differ only in log wording, and mode 1 logs after showing the thank-you
        // dialog.
        when (mode) {
            0 -> {
                if (enabled){
                    Log.d("onBackPressed", "onBackPressed:  dashboardFragment   $enabled ")
                    MainActivity.showThankYouDialog(owner,owner)
                }
                else{
                    Log.d("onBackPressed", "onBackPressed:  dashboardFragment   $enabled ")
                    MainActivity.showExitDialog(owner,owner)
                }


            }
            1 -> {
                if (enabled){
                    MainActivity.showThankYouDialog(owner,owner)
                    Log.d("onBackPressed", "onBackPressed:  dashboardFragment2   $enabled ")
                }
                else{
                    Log.d("onBackPressed", "onBackPressed:  dashboardFragment2   $enabled ")
                    MainActivity.showExitDialog(owner,owner)
                }

            }
            else -> {
                if (enabled) MainActivity.showThankYouDialog(owner,owner) else MainActivity.showExitDialog(
                    owner,owner
                )
            }
        }
    }
}
