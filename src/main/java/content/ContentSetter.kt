package content

import androidx.activity.ComponentActivity

/** Sets an activity's Compose content, as the claim screen calls it. */
object ContentSetter {
    fun setContent(activity: ComponentActivity, content: Any) {
        app.ui.f_2.a(activity, content)
    }
}
