// Stand-in for Play Core's ReviewInfo (com.google.android.play.core.review): the token of one review flow.
package com.google.android.play.core.review

class ReviewInfo internal constructor()
