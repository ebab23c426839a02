// Stand-in for Smaato's VAST tree result (com.smaato.sdk.video.vast.buildlight.VastResult): only the type.
package com.smaato.sdk.video.vast.buildlight

class VastResult
