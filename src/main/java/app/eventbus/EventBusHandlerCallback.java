/*
 * Forwards each message to EventBus.a and returns its result; true tells the Handler the message
 * was handled.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Message;

import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

public final class EventBusHandlerCallback implements Handler.Callback {
    public EventBusHandlerCallback() {
    }

    @Override
    public final boolean handleMessage(Message msg) {
        return EventBus.a(msg);
    }
}
