/*
 * Mutable result pair holding an end position and a flag, with value equality over both fields. A
 * new instance starts at position 0 with the flag false.
 */
package viewpager.lifecycle;

import logging.LogFormatter;

public final class ExtractFloatResult {

    public int endPosition;

    public boolean endWithNegativeOrDot;

    public ExtractFloatResult() {
        this.endPosition = 0;
        this.endWithNegativeOrDot = false;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtractFloatResult)) {
            return false;
        }
        ExtractFloatResult extractFloatResult = (ExtractFloatResult) obj;
        return this.endPosition == extractFloatResult.endPosition && this.endWithNegativeOrDot == extractFloatResult.endWithNegativeOrDot;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Multiplies the position by 31 and adds 1 when the flag is set. For example, position 5
        // with the flag true hashes to 156 and with false to 155, so equal objects always get
        // equal hashes.
        int result = this.endPosition * 31;
        int flag = this.endWithNegativeOrDot ? 1 : 0;
        return result + flag;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtractFloatResult(endPosition=");
        sb.append(this.endPosition);
        sb.append(", endWithNegativeOrDot=");
        // The boolean and the closing parenthesis are appended by LogFormatter.appendBoolean,
        // which also produces the returned string.
        return LogFormatter.appendBoolean(sb, this.endWithNegativeOrDot, ')');
    }
}
