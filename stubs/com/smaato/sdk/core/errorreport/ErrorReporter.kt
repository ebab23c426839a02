// Stands in for Smaato's error reporter (com.smaato.sdk.core.errorreport.ErrorReporter): it logs through [logger].
package com.smaato.sdk.core.errorreport

import com.smaato.sdk.core.log.Logger

class ErrorReporter(val logger: Logger)
