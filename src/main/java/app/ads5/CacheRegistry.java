/*
 * Shared static state: one ConcurrentHashMap usable from any thread, and one Logger2 built for
 * this class with the value 5.
 */
package app.ads5;

import java.util.concurrent.ConcurrentHashMap;

import logging.Logger2;
import r4.CacheStorage;

public abstract class CacheRegistry {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final Logger2 logger = new Logger2(CacheStorage.forClass(CacheRegistry.class), 5);
}
