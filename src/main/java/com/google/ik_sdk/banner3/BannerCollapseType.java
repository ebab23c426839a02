/*
 * Supplies the fixed type name "banner_collapse" to BannerTypeBase and adds no other behaviour.
 */
package com.google.ik_sdk.banner3;

import com.google.ik_sdk.adformat.BannerTypeBase;

public final class BannerCollapseType extends BannerTypeBase {

    public BannerCollapseType() {
        super("banner_collapse");
    }
}
