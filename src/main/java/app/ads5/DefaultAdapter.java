package app.ads5;

/**
 * Subclass of AdLinks that passes null to its parent constructor.
 */
public final class DefaultAdapter extends AdLinks {

  protected DefaultAdapter() {
    super(null);
  }
}
