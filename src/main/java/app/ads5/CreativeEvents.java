/*
 * Shared static formatter plus the analytic event metadata named cr_success and cr_click.
 */
package app.ads5;

import app.events.PayloadFormatter;

public abstract class CreativeEvents {

  public final static PayloadFormatter formatter = new PayloadFormatter(18);
  public final static AnalyticEventMeta successEvent = new AnalyticEventMeta("cr_success");
  public final static AnalyticEventMeta clickEvent = new AnalyticEventMeta("cr_click");
}
