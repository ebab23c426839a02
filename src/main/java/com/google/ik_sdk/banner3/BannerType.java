/*
 * Supplies the fixed type name "banner" to BannerTypeBase and adds no other behaviour.
 */
package com.google.ik_sdk.banner3;

import com.google.ik_sdk.adformat.BannerTypeBase;

public final class BannerType extends BannerTypeBase {

    public BannerType() {
        super("banner");
    }
}
