/*
 * Lets this package refer to the listener package's event tracker by name.
 */
package com.google.ik_sdk.tracking

typealias AdEventTracker = com.google.ik_sdk.listener.AdEventTracker
