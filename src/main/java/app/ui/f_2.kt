package app.ui

import androidx.activity.ComponentActivity

/** Sets an activity's Compose content. */
object f_2 {
    /** [content] is a composable lambda (e.g. from t_2.o0). */
    @JvmStatic
    fun a(activity: ComponentActivity, content: Any) {
        app.runtime.ComposeCalls.setContent(activity, content)
    }
}
