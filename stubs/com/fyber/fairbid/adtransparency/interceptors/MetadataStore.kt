// Stand-in for FairBid's ad-metadata store (com.fyber.fairbid.adtransparency.interceptors.MetadataStore): only its callback type.
package com.fyber.fairbid.adtransparency.interceptors

class MetadataStore {
    /** Hears an ad's metadata; with no network, none ever arrives. */
    interface MetadataCallback
}
