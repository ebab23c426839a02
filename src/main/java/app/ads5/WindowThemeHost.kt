/*
 * Wraps composable content in the app theme. isDarkTheme defaults to true when the night bits of
 * the current Configuration's uiMode equal UI_MODE_NIGHT_YES. The current view's context is
 * unwrapped to find an Activity window. If a window is found, contrast is enabled and the view is
 * not in edit mode, an object built from the window, isDarkTheme, appTheme and the view is passed
 * to q_2.q. The content is then always rendered through mn.b_2.d with appTheme and the default
 * specs.
 */
package app.ads5

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable

/** Applies the app colors to [content] and, when enabled, runs a side effect on the hosting activity's window. */
@Composable
fun ThemedWindowContent(
  isDarkTheme: kotlin.Boolean = ((k1.f0_2.a.current as Configuration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
  enableContrast: kotlin.Boolean = true,
  content: @Composable () -> kotlin.Unit,
) {
  val view = k1.f0_2.f.current as View
  (k1.f0_2.f.current as View).parent
  var context: Context = (k1.f0_2.f.current as View).context
  var window: Window? = null
  // Walk the context wrappers up to the hosting activity.
  while (true) {
    if (context is Activity) {
      window = context.window
      break
    }
    // A context that is neither an Activity nor a wrapper ends the walk with window still null.
    if (context !is ContextWrapper) break
    context = context.baseContext
  }
  if (!view.isInEditMode && enableContrast && window != null) {
    com.moloco.sdk.internal.publisher.nativead.q_2.q(
      com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.t_2(window, isDarkTheme, WindowThemeHost.appTheme, view, 1)
    )
  }
  mn.b_2.d(WindowThemeHost.appTheme, app.ads5.DefaultSpecs.defaultSpecs, content = content)
}

/** Holds the app's color set. */
abstract class WindowThemeHost {
  companion object {
    @JvmField
    val appTheme: b0.e_2

    init {
      b0.f_2.c(app.ads5.ColorPalette.primaryColor, 0L, app.ads5.ColorPalette.accentColor, app.ads5.ColorPalette.secondaryColor, app.ads5.ColorPalette.contentColor, app.ads5.ColorPalette.contentColor, t0.r_2.b, t0.r_2.b, app.ads5.ColorPalette.surfaceColor, app.ads5.ColorPalette.surfaceColor, 2114)
      // appTheme is built once at class initialization, so every call shares the same color set.
      appTheme = b0.f_2.d(app.ads5.ColorPalette.primaryColor, 0L, app.ads5.ColorPalette.secondaryColor, app.ads5.ColorPalette.accentColor, t0.r_2.b, app.ads5.ColorPalette.surfaceColor, t0.r_2.b, app.ads5.ColorPalette.contentColor, app.ads5.ColorPalette.contentColor, app.ads5.ColorPalette.contentColor, 2114)
    }
  }
}
