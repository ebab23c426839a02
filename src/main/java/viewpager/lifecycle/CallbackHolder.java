/*
 * Abstract base holding an optional Kotlin Function0 callback plus a subclass bind step for a
 * DrawScope. invokeCallback reads through getCallback, so overrides apply, and it does nothing
 * when the callback is null.
 */
package viewpager.lifecycle;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function0;

public abstract class CallbackHolder {

    public Function0 callback;

    public final void invokeCallback() {
        Function0 function0 = getCallback();
        if (function0 != null) {
            function0.invoke();
        }
    }

    public Function0 getCallback() {
        return callback;
    }

    public void setCallback(Function0 function0) {
        this.callback = function0;
    }

    public abstract void bind(DrawScope drawScope);

}
