// Stand-in for Google Mobile Ads' AdManagerAdRequest (com.google.android.gms.ads.admanager): an AdRequest for Ad Manager units.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Carries only network extras; the real class adds custom targeting and a publisher-provided id.
 */
public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(Map<String, Bundle> networkExtras) {
        super(networkExtras);
    }

    public static final class Builder extends AdRequest.Builder {
        @Override
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            super.addNetworkExtrasBundle(adapterClass, networkExtras);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new HashMap<>(extras));
        }
    }
}
