/*
 * Holds one static ComposableBlock, built once at class load from ContentLambdas.content.
 */
package app.ads5;

import app.compose.ComposableBlock;

abstract public class ComposableHolder {

  public final static ComposableBlock composable = com.moloco.sdk.internal.publisher.t_2.o0(-985531986, ContentLambdas.content, false);
}
