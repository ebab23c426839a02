// Stand-in for Smaato's VAST model (com.smaato.sdk.video.vast.model.VideoClicks): only the type and its Builder.
package com.smaato.sdk.video.vast.model

class VideoClicks {
    class Builder
}
