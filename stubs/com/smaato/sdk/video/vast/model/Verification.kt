// Stand-in for Smaato's VAST model (com.smaato.sdk.video.vast.model.Verification): only the type and its Builder.
package com.smaato.sdk.video.vast.model

class Verification {
    class Builder
}
