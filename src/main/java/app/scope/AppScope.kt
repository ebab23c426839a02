package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide coroutine scope: main dispatcher, one failing child does not cancel the others. */
class AppScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main)
