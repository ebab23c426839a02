/*
 * Empty abstract base for results. EmptyResult, ErrorResult and StringResult extend it.
 */
package app.ads5;

abstract public class Result2 {
}
