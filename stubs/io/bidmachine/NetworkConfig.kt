// Stand-in for BidMachine's network config (io.bidmachine.NetworkConfig): only the type.
package io.bidmachine

class NetworkConfig
