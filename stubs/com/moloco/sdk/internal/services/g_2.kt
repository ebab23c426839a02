// Stands in for Moloco's internal app-lifecycle tracker service (com.moloco.sdk.internal.services.g_2).
package com.moloco.sdk.internal.services

interface g_2
