/*
 * Builds, once at class load, the default t2_2 from three u_2 specs passed as headline, body and
 * call-to-action. All three share t1.q_2.b as textColor, H0(24) as the ninth argument and 196441
 * as the last. The headline and body specs are built from identical arguments. The CTA spec
 * differs in three places: H0(14) instead of H0(16), t1.a0_2.i instead of t1.a0_2.k, and G0(0.1d)
 * instead of H0(0).
 */
package app.ads5;

import app.nativead.ui.t2_2;
import o1.u_2;

public abstract class DefaultSpecs {
    public static final t2_2 defaultSpecs = getTemplateSpec();

    private static t2_2 getTemplateSpec() {
        t1.m_2 textColor = t1.q_2.b;
        u_2 ctaSpec = new u_2(
                0L,
                com.bumptech.glide.d_2.H0(14),
                t1.a0_2.i,
                null,
                textColor,
                com.bumptech.glide.d_2.G0(0.1d),
                null,
                null,
                com.bumptech.glide.d_2.H0(24),
                196441);

        t1.m_2 textColor2 = t1.q_2.b;
        u_2 headlineSpec = new u_2(
                0L,
                com.bumptech.glide.d_2.H0(16),
                t1.a0_2.k,
                null,
                textColor2,
                com.bumptech.glide.d_2.H0(0),
                null,
                null,
                com.bumptech.glide.d_2.H0(24),
                196441);

        t1.m_2 textColor3 = t1.q_2.b;
        u_2 bodySpec = new u_2(
                0L,
                com.bumptech.glide.d_2.H0(16),
                t1.a0_2.k,
                null,
                textColor3,
                com.bumptech.glide.d_2.H0(0),
                null,
                null,
                com.bumptech.glide.d_2.H0(24),
                196441);

        // The argument order is headline, body, then CTA, even though the CTA spec is built first
        // above.
        return new t2_2(headlineSpec, bodySpec, ctaSpec, 15865);
    }
}
