/*
 * Stateless singleton implementing c0.v_2: method a returns a new c0.h_2 of four zero values, and
 * method b returns the constant t0.r_2.h. Each method brackets its work between X and q(false)
 * calls on the composer cast to d0.z_2.
 */
package app.ads5;

public final class ZeroPaddingDefaults implements c0.v_2 {
    public static final ZeroPaddingDefaults INSTANCE = new ZeroPaddingDefaults();

    @Override
    public final c0.h_2 a(d0.h_2 composer) {
        d0.z_2 $composer = (d0.z_2) composer;
        $composer.X(-390577002);
        c0.h_2 padding = new c0.h_2(0.0f, 0.0f, 0.0f, 0.0f);
        $composer.q(false);
        return padding;
    }

    @Override
    public final long b(d0.h_2 composer) {
        d0.z_2 $composer = (d0.z_2) composer;
        $composer.X(881212303);
        long color = t0.r_2.h;
        $composer.q(false);
        return color;
    }
}
