// Stand-in for BidMachine's media3 copy (io.bidmachine.media3.common.text.CueGroup): only the type.
package io.bidmachine.media3.common.text

class CueGroup
