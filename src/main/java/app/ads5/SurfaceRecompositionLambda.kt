package app.ads5

/** Calls the composable again with the captured arguments when its scope is recomposed. */
class SurfaceRecompositionLambda(
  val hostState: v.u_2,
  val windowHelper: app.ads5.FullscreenController,
  val enabled: kotlin.Boolean,
  val content: () -> kotlin.Unit,
  val changedFlags: kotlin.Int,
) : (d0.h_2, kotlin.Int) -> kotlin.Unit {
  override fun invoke(p1: d0.h_2, p2: kotlin.Int) {
    // Sets the lowest bit of changedFlags on every re-run; p2 is not used.
    r4.CacheStorage.FullscreenContainer(hostState, windowHelper, enabled, content, p1, changedFlags or 1)
  }
}
