// Stand-in for BidMachine's error type (io.bidmachine.utils.BMError): only the type.
package io.bidmachine.utils

class BMError
