/*
 * Makes the callback package's AdLoadCallback usable from the listener package.
 */
package com.google.ik_sdk.listener

typealias AdLoadCallback = com.google.ik_sdk.callback.AdLoadCallback
