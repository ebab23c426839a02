/*
 * Forwards a SettableFuture completion to OnScreenAdTracker with the stored session and tracker,
 * the result and the error. Opcode 0 casts the result to String. Opcode 1 and every other value
 * both cast it to Boolean but reach two different methods, b and a, so they are not
 * interchangeable.
 */
package app.dispatch;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker;
import com.fyber.fairbid.vj_2;

public final class TrackerCompletionAdapter implements SettableFuture.Listener {
    public final int opcode;
    public final vj_2 adSession;
    public final OnScreenAdTracker tracker;

    /**
     * The opcode comes last, after the session and the tracker it is dispatched with.
     */
    public TrackerCompletionAdapter(vj_2 adSession, OnScreenAdTracker tracker, int opcode) {
        this.opcode = opcode;
        this.adSession = adSession;
        this.tracker = tracker;
    }

    @Override
    public final void onComplete(Object o, Throwable e) {
        int opcode = this.opcode;
        vj_2 session = this.adSession;
        OnScreenAdTracker tracker = this.tracker;
        switch (opcode) {
            case 0:
                OnScreenAdTracker.a(session, tracker, (String) o, e);
                return;
            case 1:
                OnScreenAdTracker.b(session, tracker, (Boolean) o, e);
                return;
            // Any opcode other than 0 and 1, including a negative one, lands here.
            default:
                OnScreenAdTracker.a(session, tracker, (Boolean) o, e);
                return;
        }
    }
}
