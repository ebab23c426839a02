/*
 * Holds one process-wide private SharedPreferences file and offers asynchronous write calls on it.
 * init must succeed before writes take effect; until then every write is skipped because prefs is
 * null.
 */
package com.google.ik_sdk.io

import android.content.Context
import android.content.SharedPreferences

object BillPreferences {  

    @Volatile
    var prefs: SharedPreferences? = null  

    /**  
     * KHỞI TẠO prefs  
     */  
    fun init(applicationContext: Context) {  
        // Double-checked locking: skip the lock once set, and recheck inside so concurrent callers
        // open it once.
        if (prefs != null) return  

        synchronized(this) {  
            if (prefs == null) {  
                // An exception while opening is swallowed, leaving prefs null so a later init can
                // retry.
                runCatching {  
                    prefs = applicationContext.getSharedPreferences(  
                    "ik_sdk_bill_lc",  
                    Context.MODE_PRIVATE  
                    )  
                }
            }  
        }  
    }  

    /* =========================  
       WRITE  
       ========================= */  

    fun putBoolean(key: String, value: Boolean) {  
        prefs?.edit()?.putBoolean(key, value)?.apply()  
    }  

    fun putString(key: String, value: String) {  
        prefs?.edit()?.putString(key, value)?.apply()  
    }  

    fun remove(key: String) {  
        prefs?.edit()?.remove(key)?.apply()  
    }  

}
