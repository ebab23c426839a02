package com.google.ik_sdk.listener

/** The holder of one mediation load's callbacks, as the FairBid loaders receive it. */
interface AdCallbackHolder
