/*
 * Reacts to LiveData emissions according to kind: 0 shows the emitted bitmap, which may be null,
 * in the target RoundedImageView, while 1 and any other value close the target activity whatever
 * the emitted error is.
 */
package app.weldania

import android.graphics.Bitmap
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.makeramen.roundedimageview.RoundedImageView
import io.tormera.sdk.ClaimRewardError
import io.tormera.sdk.ShowError
import io.tormera.sdk.open.ads.AdActivity
import io.tormera.sdk.open.claimReward.ClaimRewardActivity

class LiveDataObserver(private val target: KeyEvent.Callback, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind){
            0-> {
                val bitmap = value as Bitmap?
                (target as RoundedImageView).setImageBitmap(bitmap)
                Log.d("SnapshotTracking", "observe : snapshot $target")
            }

            1-> {
                // The cast only checks the type and the error is never read, so any emission, null
                // included, finishes the activity.
                value as ShowError?
                (target as AdActivity).finish()
            }

            else-> {
                value as ClaimRewardError?
                (target as ClaimRewardActivity).finish()
            }

        }

    }
}
