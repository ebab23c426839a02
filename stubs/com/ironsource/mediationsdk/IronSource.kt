// Stand-in for ironSource's SDK facade (com.ironsource.mediationsdk.IronSource): keeps the user id it is given.
package com.ironsource.mediationsdk

object IronSource {
    var userId: String? = null
        private set

    @JvmStatic
    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
