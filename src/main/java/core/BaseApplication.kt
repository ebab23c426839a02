package core

import android.app.Application

/** The application root the SDK's application base extends. */
abstract class BaseApplication : Application()
