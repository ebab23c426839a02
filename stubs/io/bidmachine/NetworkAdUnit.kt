// Stand-in for BidMachine's network ad unit (io.bidmachine.NetworkAdUnit): only the type.
package io.bidmachine

class NetworkAdUnit
