// Stands in for patternlockview's PatternLockViewListener in the other shape one caller uses (patternview): the same events under other names.
package patternview

interface PatternViewListener : l9.PatternViewListener {
    fun onPatternStarted()
    fun onPatternProgress(progressPattern: ArrayList<*>)
    fun onPatternDetected(pattern: ArrayList<*>)
    fun onPatternCleared()

    override fun onStarted() = onPatternStarted()
    override fun onProgress(progressPattern: ArrayList<*>) = onPatternProgress(progressPattern)
    override fun onComplete(pattern: ArrayList<*>) = onPatternDetected(pattern)
    override fun onCleared() = onPatternCleared()
}
