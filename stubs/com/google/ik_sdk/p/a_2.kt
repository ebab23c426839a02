// Stand-in for ik_sdk's a_2 (com.google.ik_sdk.p): CameraDefaults only instantiates it once at class load; it holds nothing and does nothing.
package com.google.ik_sdk.p

class a_2
