// Stand-in for BidMachine's Ad Manager network ad (io.bidmachine.ads.networks.gam.InternalGAMAd): only the type.
package io.bidmachine.ads.networks.gam

class InternalGAMAd
