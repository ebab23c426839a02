/*
 * Supplies a ProviderResult on demand through its single provide method.
 */
package app.provider;

import app.results.ProviderResult;

public interface ResultProvider {
  ProviderResult provide();
}
