/*
 * Adapts EventStream events to one of four static callbacks. Each callback gets the stored first
 * and second objects, the vj_2 session, and the event cast to DisplayResult or Boolean according
 * to opcode. The two typed constructors fix opcodes 1 and 3. The generic one accepts any opcode,
 * and a value other than 0 to 2 falls to the banner branch.
 */
package app.dispatch;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.vj_2;

public final class EventDispatchListener implements EventStream.EventListener {
    public final int opcode;
    public final Object first;
    public final Object second;
    public final vj_2 session;

    @Override
    public final void onEvent(Object o) {
        int opcode = this.opcode;
        vj_2 session = this.session;
        Object first = this.first;
        Object second = this.second;
        switch (opcode) {
            case 0:
                // Opcode 0 reads second as the AdDisplay and first as the tracker, so the event
                // must be a DisplayResult.
                OnScreenAdTracker.a((AdDisplay) second, (OnScreenAdTracker) first, session, (DisplayResult) o);
                return;
            case 1:
                NetworkAdapter.a((NetworkAdapter) first, (AdDisplay) second, session, (DisplayResult) o);
                return;
            case 2:
                // For opcode 2 the roles swap: second is the adapter and first the ad type, and
                // the event must be a Boolean.
                NetworkAdapter.a((NetworkAdapter) second, (Constants.AdType) first, session, (Boolean) o);
                return;
            default:
                NetworkAdapter.a((NetworkAdapter) second, session, (BannerWrapper) first, (Boolean) o);
                return;
        }
    }

    /**
     * Fixes opcode 1: first is the adapter, second the display, and events must be DisplayResult
     * values.
     */
    public EventDispatchListener(NetworkAdapter first, AdDisplay second, vj_2 session) {
        this.opcode = 1;
        this.first = first;
        this.second = second;
        this.session = session;
    }

    /**
     * Takes second before first, so a caller passes the object its branch reads as second as the
     * first argument.
     */
    public EventDispatchListener(Object second, Object first, vj_2 session, int opcode) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
        this.session = session;
    }

    /**
     * Fixes opcode 3, which reaches the default branch, so each event must be a Boolean.
     */
    public EventDispatchListener(NetworkAdapter second, vj_2 session, BannerWrapper first) {
        this.opcode = 3;
        this.second = second;
        this.session = session;
        this.first = first;
    }
}
