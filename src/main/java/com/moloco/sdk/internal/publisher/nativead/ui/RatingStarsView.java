/*
 * Draws a row of star icons for a rating in Compose form, and each function takes a composer plus
 * changed and defaults bit masks. drawStarRow lays out numberOfStars stars through drawStar, fills
 * the first numberOfFilledStars of them and makes the whole row respond to onClick.
 * drawStarRowSmallSpacing and drawStarRowLargeSpacing first wrap the modifier with d1_2.e and then
 * delegate to drawStarRow. Every function builds a dirty mask from its arguments, may bypass its
 * body depending on that mask, and finally stores a restart lambda holding its arguments in the
 * scope returned by s().
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.fragment.app.u1_2;

import app.nativead.ui.q0_2;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.moloco.sdk.internal.publisher.ComposeExtensions;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdComposeUtils;

import app.compose.runtime.v1_2;
import app.compose.runtime.z_2;

import h1.a0_2;

import app.compose.k2_2;
import app.compose.w0_2;
import app.compose.z1_2;

import kotlin.jvm.functions.Function0;

import recompose.RatingStarRestartLambda;

import v.a1_2;
import v.d1_2;

public abstract class RatingStarsView {
    /**
     * drawStar picks filledStarColor when its filled flag is true and emptyStarColor otherwise;
     * both colors are computed once, when the class initializes.
     */
    public static final long filledStarColor = NativeAdComposeUtils.colorOf(4294952704L);
    public static final long emptyStarColor = NativeAdComposeUtils.colorOf(4292467161L);

    /**
     * Stars are numbered from 1, and star k is filled when k <= numberOfFilledStars, so 3 of 5
     * gives three filled stars then two empty ones. A numberOfStars below 1 draws no stars, and a
     * filled count above numberOfStars fills them all. Bit 1 of defaults replaces modifier with
     * o0.h_2.b; bits 2, 4 and 8 only mark the other three parameters in dirty.
     */
    public static final void drawStarRow(o0.j_2 modifier, int numberOfFilledStars, int numberOfStars, Function0 onClick, d0.h_2 composer, int changed, int defaults) {
        z_2 composerImpl = (z_2) composer;
        composerImpl.Y(1486822776);
        int modifierDefault = defaults & 1;
        int dirty;
        o0.j_2 currentModifier;
        // Compose change tracking: record which parameters differ from the previous composition
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Each parameter owns a 3-bit slot in dirty: modifier 0xe, numberOfFilledStars 0x70,
        // numberOfStars 0x380 and onClick 0x1c00. A defaults bit sets both codes in its slot (6,
        // 0x30, 0x180, 0xc00). Otherwise a slot already set in changed is kept. An empty slot gets
        // the higher code (4, 32, 256, 2048) when the check returns true, else the lower one (2,
        // 16, 128, 1024).
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.d(numberOfFilledStars) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.d(numberOfStars) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(onClick) ? 2048 : 1024;
        }
        // The mask 0x16db keeps bit 0 and the low two bits of each slot, and 1170 = 2+16+128+1024.
        // So the body is bypassed for R() only when x() is true and every slot holds its lower
        // code or both codes. For example, defaults 0xf with changed 0 gives dirty 0xdb6, which
        // masks to 1170.
        if ((dirty & 0x16db) == 1170 && composerImpl.x()) {
            composerImpl.R();
        } else {
            o0.h_2 companion = o0.h_2.b;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // onClick reaches only this row modifier; drawStar gets no click handler, so a single
            // click target covers all the stars.
            o0.j_2 clickableModifier = com.bumptech.glide.c_2.i0(currentModifier, onClick);
            composerImpl.X(693286680);
            a0_2 rowMeasurePolicy = a1_2.a(v.m_2.a, k2_2.n, composerImpl);
            composerImpl.X(-1323940314);
            // density, layoutDirection and viewConfiguration are read before the node is emitted,
            // and each one is handed to the node below with its own j1.b_2 key.
            d2.b_2 density = (d2.b_2) composerImpl.j(w0_2.e);
            d2.j_2 layoutDirection = (d2.j_2) composerImpl.j(w0_2.k);
            z1_2 viewConfiguration = (z1_2) composerImpl.j(w0_2.o);
            j1.c_2.o8.getClass();
            c1.d_2 nodeFactory = j1.b_2.b;
            k0.d_2 materializer = NativeAdComposeUtils.createMaterializer(clickableModifier);
            if (!(composerImpl.a instanceof d0.d_2)) {
                ComposeExtensions.invalidApplier();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.K) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            composerImpl.x = false;
            ComposeExtensions.updateNode(composerImpl, rowMeasurePolicy, j1.b_2.e);
            ComposeExtensions.updateNode(composerImpl, density, j1.b_2.d);
            ComposeExtensions.updateNode(composerImpl, layoutDirection, j1.b_2.f);
            u1_2.r(0, materializer, t.h_2.j(composerImpl, viewConfiguration, j1.b_2.g, composerImpl), composerImpl, 2058660585, -678309503);
            composerImpl.X(1352836544);
            // The loop breaks on star == numberOfStars before incrementing rather than testing
            // star <= numberOfStars, so a count of Integer.MAX_VALUE ends without the index
            // overflowing. For 5 stars it draws a star and a spacer four times, then the last
            // star.
            if (1 <= numberOfStars) {
                int star = 1;
                while (true) {
                    // Passing null with defaults 1 makes drawStar substitute o0.h_2.b for the
                    // modifier, and changed 0 leaves the filled slot to be computed inside
                    // drawStar.
                    drawStar(null, star <= numberOfFilledStars, composerImpl, 0, 1);
                    composerImpl.X(465537831);
                    // Spacer between stars, none after the last one
                    if (star != numberOfStars) {
                        n9.a_2.i(d1_2.j(companion, 1), composerImpl, 6);
                    }
                    composerImpl.q(false);
                    if (star == numberOfStars) {
                        break;
                    }
                    star++;
                }
            }
            n6.c_2.u(composerImpl, false, false, false, true);
            composerImpl.q(false);
            composerImpl.q(false);
        }
        // The restart lambda gets currentModifier, which is o0.h_2.b only if the body ran with the
        // modifier defaulted, plus the caller's changed and defaults rather than dirty. The
        // trailing 0 here, and 1 and 2 in the spacing variants, is the only argument that differs
        // between the three functions.
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new StarRowRestartLambda(currentModifier, numberOfFilledStars, numberOfStars, onClick, changed, defaults, 0);
        }
    }

    /**
     * modifier may be null when bit 1 of defaults is set, as drawStarRow passes it, because it is
     * then replaced by o0.h_2.b. Only the modifier and filled slots (0xe and 0x70) are tracked
     * here.
     */
    public static final void drawStar(o0.j_2 modifier, boolean filled, d0.h_2 composer, int changed, int defaults) {
        z_2 composerImpl = (z_2) composer;
        composerImpl.Y(-55628371);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(filled) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and the low two bits of both slots, and 18 = 2+16. So the body is
        // bypassed only when x() is true and each slot holds its lower code or both codes.
        if ((dirty & 0x5b) == 18 && composerImpl.x()) {
            composerImpl.R();
        } else {
            if (modifierDefault != 0) {
                modifier = o0.h_2.b;
            }
            // Shifting dirty left by 6 moves the modifier slot 0xe to 0x380, which lines it up
            // with modifier as the third argument of q0_2.a.
            q0_2.a(com.bumptech.glide.c_2.j1(R.drawable.moloco_star, composerImpl), "rating star", modifier, filled ? filledStarColor : emptyStarColor, composerImpl,
                    dirty << 6 & 0x380 | 0x38, 0);
        }
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new RatingStarRestartLambda(modifier, filled, changed, defaults);
        }
    }

    /**
     * Keeps the same dirty bookkeeping as drawStarRow, but its body only passes
     * d1_2.e(currentModifier, 12) down to drawStarRow. drawStarRowLargeSpacing differs only by
     * passing 15 and using restart index 2.
     */
    public static final void drawStarRowSmallSpacing(o0.j_2 modifier, int numberOfFilledStars, int numberOfStars, Function0 onClick, d0.h_2 composer, int changed, int defaults) {
        z_2 composerImpl = (z_2) composer;
        composerImpl.Y(-703361853);
        int modifierDefault = defaults & 1;
        int dirty;
        o0.j_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.d(numberOfFilledStars) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.d(numberOfStars) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composerImpl.x()) {
            composerImpl.R();
        } else {
            if (modifierDefault != 0) {
                currentModifier = o0.h_2.b;
            }
            // The filled, stars and onClick slots sit at the same bits in drawStarRow, so they are
            // forwarded as they are. The modifier slot is dropped because a newly built modifier
            // is passed, and defaults 0 makes drawStarRow use every argument given.
            drawStarRow(d1_2.e(currentModifier, 12), numberOfFilledStars, numberOfStars, onClick, composerImpl, dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 0);
        }
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new StarRowRestartLambda(currentModifier, numberOfFilledStars, numberOfStars, onClick, changed, defaults, 1);
        }
    }

    public static final void drawStarRowLargeSpacing(o0.j_2 modifier, int numberOfFilledStars, int numberOfStars, Function0 onClick, d0.h_2 composer, int changed, int defaults) {
        z_2 composerImpl = (z_2) composer;
        composerImpl.Y(-1212391577);
        int modifierDefault = defaults & 1;
        int dirty;
        o0.j_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.d(numberOfFilledStars) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.d(numberOfStars) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composerImpl.x()) {
            composerImpl.R();
        } else {
            if (modifierDefault != 0) {
                currentModifier = o0.h_2.b;
            }
            // Passing 15 here, against 12 in drawStarRowSmallSpacing, is the only difference in
            // what reaches drawStarRow.
            drawStarRow(d1_2.e(currentModifier, 15), numberOfFilledStars, numberOfStars, onClick, composerImpl, dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 0);
        }
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new StarRowRestartLambda(currentModifier, numberOfFilledStars, numberOfStars, onClick, changed, defaults, 2);
        }
    }
}
