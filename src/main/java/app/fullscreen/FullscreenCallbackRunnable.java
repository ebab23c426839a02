/*
 * A Runnable whose action, fixed at construction, picks the controller method that run calls.
 * Action 0 calls b, and every other value calls a.
 */
package app.fullscreen;

import com.five_corp.ad.internal.fullscreen.e_2;

public final class FullscreenCallbackRunnable implements Runnable {

    public final int action;
    public final e_2 controller;

    public FullscreenCallbackRunnable(e_2 controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                controller.b();
                break;
            default:
                controller.a();
        }
    }
}
