/*
 * Both functions return the key unchanged, so callers' keys pass through as given.
 */
package com.google.ik_sdk.io

object KeyUtils {  
    fun keyIdentity(key: String) = key  
    fun keyIdentityAlt(key: String) = key  

}
