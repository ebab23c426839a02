// Stand-in for BidMachine's media3 copy (io.bidmachine.media3.common.TrackGroup): a group of tracks of one type.
package io.bidmachine.media3.common

class TrackGroup(val type: Int)
