// Stand-in for BidMachine's media3 copy (io.bidmachine.media3.common.Tracks): only the type.
package io.bidmachine.media3.common

class Tracks
