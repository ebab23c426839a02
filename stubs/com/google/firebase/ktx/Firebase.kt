// Stand-in for Firebase's Kotlin entry point Firebase (com.google.firebase.ktx): the receiver of
// Firebase.analytics, Firebase.messaging and Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
