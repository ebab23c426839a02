/*
 * Delays each value by delayMillis on the given Handler before it reaches the base newValue.
 * newValue wraps the value in a SwitchRunnable, posts it with postDelayed and keeps it as
 * pendingTask. Any earlier pending task is first handed to cancelAction. deliver reaches the base
 * implementation through superNewValue, because the override would otherwise post the value again.
 */
package notifier;

import android.os.Handler;

import com.smaato.sdk.core.util.Objects;

import tasks.SwitchRunnable;

public final class DelayedNotifier extends com.smaato.sdk.core.util.notifier.a_2 {

    public final Handler handler;
    public final long delayMillis;

    public final com.smaato.sdk.banner.view.b_2 cancelAction;
    public SwitchRunnable pendingTask;

    public DelayedNotifier(Object initialValue, long delayMillis, Handler handler) {
        super(initialValue);
        // A null handler fails at construction, not at the first post.
        this.handler = Objects.requireNonNull(handler);
        this.delayMillis = delayMillis;
        this.cancelAction = new com.smaato.sdk.banner.view.b_2(8, this, handler);
    }

    // Hands a value to the base implementation once the delay has elapsed.
    public static void deliver(DelayedNotifier notifier, Object value) {
        notifier.superNewValue(value);
    }

    @Override
    public final void newValue(Object value) {
        // Holding this lock makes the handoff of the old task and the storing of the new one a
        // single step when threads race.
        synchronized (this.a) {
            Objects.onNotNull(this.pendingTask, this.cancelAction);
            SwitchRunnable pendingTask2 = new SwitchRunnable(22, this, value);
            this.pendingTask = pendingTask2;
            this.handler.postDelayed(pendingTask2, this.delayMillis);
        }
    }

    private void superNewValue(Object value) {
        super.newValue(value);
    }
}
