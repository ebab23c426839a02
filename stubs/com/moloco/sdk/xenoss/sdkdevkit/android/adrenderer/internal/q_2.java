// Stands in for Moloco's switch table of creative types (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q_2): VAST 1, MRAID 2, STATIC_IMAGE 3.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2;

public final class q_2 {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$o_2 = new int[o_2.values().length];

    static {
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$o_2[o_2.VAST.ordinal()] = 1;
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$o_2[o_2.MRAID.ordinal()] = 2;
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$o_2[o_2.STATIC_IMAGE.ordinal()] = 3;
    }
}
