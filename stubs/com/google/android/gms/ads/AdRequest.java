// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads): holds the network extras a request carries.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only network extras, unlike the real AdRequest, which also carries keywords.
 */
public class AdRequest {
    final Map<String, Bundle> networkExtras;

    protected AdRequest(Map<String, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    public static class Builder {
        protected final Map<String, Bundle> extras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.put(adapterClass.getName(), networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashMap<>(extras));
        }
    }
}
