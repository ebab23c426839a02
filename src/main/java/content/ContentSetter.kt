package content

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** Sets an activity's Compose content, as the claim screen calls it. */
object ContentSetter {
    fun setContent(activity: ComponentActivity, content: Any) {
        activity.setContent(content = content as @Composable () -> Unit)
    }
}
