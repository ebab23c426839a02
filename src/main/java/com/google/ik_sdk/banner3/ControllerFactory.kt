/*
 * Builds a new AdManagerCollapsibleBanner on every call, never returning a shared instance.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads2.AdManagerCollapsibleBanner

internal val ControllerFactory: () -> AdManagerCollapsibleBanner = {  
    AdManagerCollapsibleBanner()  

}
