/*
 * Unchecked argument error whose message embeds the rejected value.
 */
package app.bridge;

public final class InvalidValueException extends IllegalArgumentException {
    public InvalidValueException(Object value) {
        super("value => {" + value + "}");
    }
}
