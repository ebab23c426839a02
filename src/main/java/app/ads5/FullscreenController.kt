/*
 * Puts an activity into immersive mode by hiding the system bars selected by mask 7 and letting a
 * swipe show them briefly. On API 30 and later, when the launching intent carries 1 or 3 under
 * pAOKCM, it also draws behind the system bars, installs a SafeAreaInsetsListener on the decor
 * view and passes the window attributes to i7.a_2.v.
 */
package app.ads5

class FullscreenController {
  var pendingSubscribers: kotlin.collections.List<kotlin.Any?> = kotlin.collections.emptyList()

  fun enableFullscreen(activity: android.app.Activity) {
    val window = ym.ContextInfo.findWindow(activity)
    if (window != null) {
      val insetsController = androidx.core.view.WindowInsetsControllerCompat(window, window.decorView)
      insetsController.hide(7)
      insetsController.systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    if (android.os.Build.VERSION.SDK_INT >= 30) {
      // A missing extra yields -1, which skips the block.
      val orientation = activity.getIntent().getIntExtra("pAOKCM", -1)
      if (android.os.Build.VERSION.SDK_INT >= 30 && kotlin.collections.listOf(3, 1).contains(orientation)) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false)

        val decorView = activity.getWindow().getDecorView()
        val kb = SafeAreaInsetsListener(this)
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(decorView, kb)

        val currentWindow = ym.ContextInfo.findWindow(activity)
        val attributes = currentWindow?.attributes
        if (attributes != null) {
          i7.a_2.v(attributes)
        }
      }
    }
  }

  companion object {
    /**
     * Both bounds are excluded: value 5 with lower 5 gives false.
     */
    @JvmStatic
    fun isBetweenExclusive(controller: app.ads5.FullscreenController, value: kotlin.Int, lower: kotlin.Int, upper: kotlin.Int): kotlin.Boolean = value > lower && value < upper
  }
}
