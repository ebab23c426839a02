/*
 * Empty abstract base for state values such as EmptyState.
 */
package app.ads5;

abstract public class State {
}
