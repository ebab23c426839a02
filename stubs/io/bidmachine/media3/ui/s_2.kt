// Stand-in for an internal of BidMachine's media3 copy (io.bidmachine.media3.ui.s_2): one track of a track-selection list.
package io.bidmachine.media3.ui

class s_2(val trackIndex: Int, val label: String)
