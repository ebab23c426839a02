package app.ads5;

import androidx.lifecycle.Lifecycle;

abstract public class LifecycleEventMap {
  // Maps lifecycle events to the case numbers of a switch over them.
  public static final int[] LIFECYCLE_EVENTS;

  static {
    // Events not set here stay 0, which matches no case, so they take the default branch.
    int[] map = new int[Lifecycle.Event.values().length];
    map[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
    map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
    LIFECYCLE_EVENTS = map;
  }
}
