/*
 * Supplies the fixed type name "banner_inline" to BannerTypeBase and adds no other behaviour.
 */
package com.google.ik_sdk.banner3;

import com.google.ik_sdk.adformat.BannerTypeBase;

public final class BannerInlineType extends BannerTypeBase {

    public BannerInlineType() {
        super("banner_inline");
    }
}
