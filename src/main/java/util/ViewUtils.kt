package util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

/** View helpers of the ad player: main-thread posting and detaching a view from its parent. */
object ViewUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs the task now when on the main thread, else posts it there. */
    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
