/*
 * Makes the callback package's generic AdLoadCallback3 usable from this package.
 */
package com.google.ik_sdk.listener

typealias AdLoadCallback3<T> = com.google.ik_sdk.callback.AdLoadCallback3<T>
