// Stand-in for BidMachine's media3 copy (io.bidmachine.media3.common.FlagSet): only the type.
package io.bidmachine.media3.common

class FlagSet
