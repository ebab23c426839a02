package app.ads5;

import app.common.CacheStorage;
import logging.Logger2;

public abstract class AdsConfig {

  /**
   * Set back to 4 by CoroutineErrorHandler kinds 0 to 2, and by ShowCallbackWrapper when a show
   * completes or fails.
   */
  public static int logLevel = 4;

  public final static Logger2 logger = new Logger2(CacheStorage.tagOf(
      AdsConfig.class), 5);

  /**
   * Cleared to null by CoroutineErrorHandler kind 1.
   */
  public static AdShowManager instance;
}
