/*
 * Lazily formats a log message naming the remote version string given at construction.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

internal class RemoteVersionLogLambda(private val remoteVersion: String) : Function0<String> {
    override fun invoke(): String {
        return LogFormatter.format("remoteVersion=", remoteVersion)
    }
}
