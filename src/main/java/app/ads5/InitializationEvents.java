/*
 * Holds the shared analytic event metadata named initialize_success.
 */
package app.ads5;

public abstract class InitializationEvents {

  public final static AnalyticEventMeta initializeSuccessEvent = new AnalyticEventMeta("initialize_success");
}
