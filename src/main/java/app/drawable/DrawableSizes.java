/*
 * Packs a drawable's intrinsic width and height into one long through e_2.j. When either dimension
 * is negative, as Android reports for drawables with no intrinsic size, it returns
 * SizeUtils.unknownSize instead. It also exposes a value that is built lazily on first access.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.compose.FactoryLambda;
import app.size.SizeUtils;
import app.util.LazyUtils;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableSizes {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so first access should happen on a single thread.
     */
    public static final Lazy lazyEmptySize = LazyUtils.lazy(LazyThreadSafetyMode.NONE, FactoryLambda.mainHandlerSupplier);

    public static final long packDrawableSize(Drawable drawable) {
        return drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0 ? e_2.j(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : SizeUtils.unknownSize;
    }
}
