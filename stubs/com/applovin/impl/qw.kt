// Stand-in for an AppLovin internal task listener (com.applovin.impl.qw): logs how a task ended.
package com.applovin.impl

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class qw<T> : OnCompleteListener<T>, OnFailureListener {
    override fun onComplete(task: Task<T>) {
        Log.d("AppLovinSdk", "task complete, successful=${task.isSuccessful}")
    }

    override fun onFailure(e: Exception) {
        Log.d("AppLovinSdk", "task failed: ${e.message}")
    }
}
