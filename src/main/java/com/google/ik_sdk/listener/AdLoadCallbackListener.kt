/*
 * Another name here for the callback package's AdLoadCallback.
 */
package com.google.ik_sdk.listener

typealias AdLoadCallbackListener = com.google.ik_sdk.callback.AdLoadCallback
