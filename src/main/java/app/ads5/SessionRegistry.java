/*
 * Static logger tagged with this class, plus one process-wide ConcurrentHashMap that many threads
 * can read and write concurrently.
 */
package app.ads5;

import app.common.CacheStorage;
import app.logging.Logger2;

import java.util.concurrent.ConcurrentHashMap;

abstract public class SessionRegistry {

  public static final Logger2 logger = new Logger2(CacheStorage.tagOf(SessionRegistry.class),
      5);
  public static final ConcurrentHashMap registry = new ConcurrentHashMap();
}
