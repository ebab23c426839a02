// Stand-in for a BidMachine internal (io.bidmachine.p_2): only the type.
package io.bidmachine

class p_2
