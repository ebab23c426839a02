/*
 * Calls t_2.A0 with ringColor and a radius. When pulseEnabled is true, it calls A0 again with a
 * scaled radius and a color adjusted by alphaState.
 */
package app.ads5

class BorderPulseDrawer(
  val ringColor: Long,
  val pulseEnabled: Boolean,
  val radiusScaleState: d0.w2_2<*>,
  val alphaState: d0.w2_2<*>,
) : (v0.f_2) -> Unit {
  override fun invoke(p1: v0.f_2) {
    val size = p1.b()
    // The radius is half the larger magnitude of the two values: 100 and -60 give 50, and a scale
    // of 1.2 then gives 60.
    val radius = kotlin.math.max(kotlin.math.abs(s0.f_2.d(size)), kotlin.math.abs(s0.f_2.b(size))) / 2F
    com.moloco.sdk.internal.publisher.t_2.A0(p1, ringColor, radius, 0L, 124)
    if (pulseEnabled) {
      val pulseRadius = (radiusScaleState.value as kotlin.Number).toFloat() * radius
      val alpha = (alphaState.value as kotlin.Number).toFloat()
      com.moloco.sdk.internal.publisher.t_2.A0(p1, t0.r_2.a(ringColor, alpha), pulseRadius, 0L, 124)
    }
  }
}
