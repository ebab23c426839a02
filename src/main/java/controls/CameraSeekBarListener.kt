package controls

import android.widget.SeekBar
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew

/**
 * The camera screen's zoom bar: a move by the user sets the zoom to progress / 100 (0 to 1).
 * [source] tells which bar it serves; the camera screen has one.
 */
class CameraSeekBarListener(private val fragment: CameraFragmentNew, private val source: Int) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            fragment.binding.camera.zoom = (progress / 100f).coerceIn(0f, 1f)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.collapseDropdowns()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
