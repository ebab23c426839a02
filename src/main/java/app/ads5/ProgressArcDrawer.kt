/*
 * Computes a sweep angle from progress and a square box inset from size, then passes them with the
 * color and a start angle of -90 to v0.e_2.b.
 */
package app.ads5

/**
 * With progress 0.5, size 40 and inset 4, the sweep is 180, the radius is 20, the diameter is 32,
 * and each corner coordinate is offset by 4 - 20 = -16.
 */
class ProgressArcDrawer(val color: Long, val progress : r.e_2, val inset : Float, val size : Float) : Function1<v0.f_2, Unit> { override   fun invoke(p1: v0.f_2): Unit { val sweep = (360f * (progress.d() as Number).toFloat()); val radius=size/2f; val topLeftX=(s0.c_2.b(p1.o()) + inset - radius); val topLeftY=(s0.c_2.c(p1.o()) + inset - radius); val diameter=(size-inset*2f); v0.e_2.b (p1, color,-90f,sweep,com.bumptech.glide.d_2.f(topLeftX,topLeftY),com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e_2.j(diameter,diameter),v0.i_2(inset,0f,0,0,30)); } };
