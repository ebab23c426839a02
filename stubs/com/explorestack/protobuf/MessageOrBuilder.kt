// Stand-in for BidMachine's protobuf copy (com.explorestack.protobuf.MessageOrBuilder): only the type.
package com.explorestack.protobuf

interface MessageOrBuilder
