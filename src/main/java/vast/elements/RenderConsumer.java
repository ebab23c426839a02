/*
 * Consumer whose kind selects the action. Kind 0 runs the value as a Runnable, and any other kind
 * calls onRenderProcessGone on it as a VastElementPresenter; a value of the wrong type throws
 * ClassCastException.
 */
package vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class RenderConsumer implements Consumer {
    public final int kind;

    public RenderConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((Runnable) value).run();
                return;
            default:
                ((VastElementPresenter) value).onRenderProcessGone();
                return;
        }
    }
}
