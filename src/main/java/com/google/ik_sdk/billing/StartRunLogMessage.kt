/*
 * A single shared supplier that always returns the fixed log text "start run".
 */
package com.google.ik_sdk.billing

object StartRunLogMessage  : () -> String{

    override fun invoke() = "start run"

}
