/*
 * Holds four repositories that are set after construction; dismiss() dismisses advertising, event,
 * reward, then analytics, and throws if any is still unset.
 */
package app.ads5

import logging.Logger2

 class AdTrackingHub(val host : Logger2) : AdController { lateinit var event : AdRepository; lateinit var advertising : AdStorableRepository; lateinit var reward : RewardRepository; lateinit var analytics : AnalyticsEventTracker; override fun dismiss() :Unit = listOf( advertising, event, reward, analytics ).forEach({item->item.dismiss();});};
