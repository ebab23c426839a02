/*
 * Consumer bound to one VastElementPresenterImpl, whose kind decides how the value is passed on.
 * Kind 0 casts the value to VastElementView and passes it to the static d together with the
 * presenter. Every other kind casts it to VastElementException and reports it through onError.
 */
package vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class VastElementConsumer implements Consumer {
    public final int kind;
    public final VastElementPresenterImpl presenter;

    public VastElementConsumer(VastElementPresenterImpl impl, int kind) {
        this.kind = kind;
        this.presenter = impl;
    }

    @Override
    public final void accept(Object value) {
        int currentKind = this.kind;
        VastElementPresenterImpl presenterImpl = this.presenter;
        switch (currentKind) {
            case 0:
                VastElementPresenterImpl.d(presenterImpl, (VastElementView) value);
                return;
            // Kind 1 and every unlisted kind take the same path, so values such as 2 or -1 also
            // reach onError.
            case 1:
                presenterImpl.onError((VastElementException) value);
                return;
            default:
                presenterImpl.onError((VastElementException) value);
                return;
        }
    }
}
