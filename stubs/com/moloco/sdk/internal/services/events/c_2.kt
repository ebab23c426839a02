// Stands in for Moloco's internal custom user-event builder service (com.moloco.sdk.internal.services.events.c_2).
package com.moloco.sdk.internal.services.events

interface c_2
