// Stand-in for a FairBid SDK internal class (com.fyber.a_2); the SDK looks it up only to learn whether that code is present.
package com.fyber

class a_2
