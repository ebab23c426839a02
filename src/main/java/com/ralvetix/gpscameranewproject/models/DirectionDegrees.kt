/*
 * Holds three nullable float readings, all null by default; @Keep shields it from shrinking.
 */
package com.ralvetix.gpscameranewproject.models

import androidx.annotation.Keep

@Keep
class DirectionDegrees(val bearTo : Float? = null, val deviceDegree : Float? = null, val direction : Float? = null)
