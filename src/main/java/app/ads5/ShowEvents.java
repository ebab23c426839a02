/*
 * Shared static payload formatter plus the show_impression analytic event metadata.
 */
package app.ads5;

import app.events.PayloadFormatter;

public abstract class ShowEvents {

  public final static PayloadFormatter formatter = new PayloadFormatter(20);
  public final static AnalyticEventMeta impressionEvent = new AnalyticEventMeta("show_impression");
}
