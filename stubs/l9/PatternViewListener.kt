// Stands in for patternlockview's PatternLockViewListener under the shrinker's name (l9): told as a pattern is drawn.
package l9

interface PatternViewListener {
    fun onStarted()

    /** [progressPattern]: the dot ids drawn so far, in order. */
    fun onProgress(progressPattern: ArrayList<*>)

    /** [pattern]: the dot ids of the finished pattern, in order. */
    fun onComplete(pattern: ArrayList<*>)

    fun onCleared()
}
