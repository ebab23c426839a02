/*
 * Waits for a SettableFuture to complete, then passes the future, its result cast according to
 * opcode, and any Throwable to one of three static handlers. Opcode 0 expects a String result and
 * 1 a Boolean. Any other value expects a NetworkResult and goes to jg_2.
 */
package app.dispatch;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.jg_2;
import com.fyber.fairbid.mediation.NetworkResult;

public final class FutureCompletionAdapter implements SettableFuture.Listener {
    public final int opcode;
    public final SettableFuture future;

    public FutureCompletionAdapter(SettableFuture future, int opcode) {
        this.opcode = opcode;
        this.future = future;
    }

    @Override
    public final void onComplete(Object o, Throwable e) {
        int opcode = this.opcode;
        SettableFuture future = this.future;
        switch (opcode) {
            case 0:
                AdDisplay.a(future, (String) o, e);
                return;
            case 1:
                AdDisplay.a(future, (Boolean) o, e);
                return;
            default:
                jg_2.a(future, (NetworkResult) o, e);
                return;
        }
    }
}
