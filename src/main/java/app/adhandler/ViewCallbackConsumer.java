/*
 * Turns one Consumer class into many small callbacks. The action number fixed at construction
 * picks, on every accept call, how the argument is cast and what is done with it. Some branches
 * call a lifecycle method on the argument itself, such as stop tracking, destroy, pause, resume or
 * run. Others pass the argument to a static method of another class, and the last two answer the
 * argument with a Boolean. The only state is action, so one instance can serve any number of
 * calls.
 */
package app.adhandler;

import android.view.View;
import android.widget.ImageButton;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.interstitial.view.c_2;
import com.smaato.sdk.interstitial.view.j_2;

public final class ViewCallbackConsumer implements Consumer {

    /**
     * Selects the branch in accept: 0 to 28 each have a case, and every other value, including
     * negatives, falls to the default.
     */
    public final int action;

    public ViewCallbackConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object param) {
        // Each branch casts param to the type it needs, so an argument of another type throws
        // ClassCastException, and a null argument fails on branches that call a method on it.
        switch (action) {
            case 0:
                ((ViewabilityTracker) param).stopTracking();
                break;
            case 1:
                // Cases 1, 2, 3, 6, 7 and 21 to 26 pass the argument unchanged, as a Consumer, to
                // the named static method.
                SmaatoSdkRepository.i((Consumer) param);
                break;
            case 2:
                SmaatoSdkRepository.b((Consumer) param);
                break;
            case 3:
                SmaatoSdkRepository.p((Consumer) param);
                break;
            case 4:
                ((AdContentView) param).destroy();
                break;
            case 5:
                ((ViewVisibilityObserver) param).finishObserving();
                break;
            case 6:
                SmaatoSdkViewModel.a((Consumer) param);
                break;
            case 7:
                SmaatoSdkViewModel.f((Consumer) param);
                break;
            case 8:
                ((Runnable) param).run();
                break;
            case 9:
                // Cases 9, 10, 12, 14 and 15 each hand a DiRegistry to the named static method.
                OMViewabilityPlugin.d((DiRegistry) param);
                break;
            case 10:
                UbCommonInterface.d((DiRegistry) param);
                break;
            case 11:
                // This is the only branch that passes the argument on without a cast.
                FunctionUtils.a(param);
                break;
            case 12:
                DiAdQualityViolationReporterLayer.b((DiRegistry) param);
                break;
            case 13:
                ((BaseWebViewClient.WebViewClientCallback) param).onRenderProcessGone();
                break;
            case 14:
                DiWebViewLayer.b((DiRegistry) param);
                break;
            case 15:
                IahbModuleInterface.b((DiRegistry) param);
                break;
            case 16:
                ((InterstitialAdBaseDelegate) param).onActivityPause();
                break;
            case 17:
                ((InterstitialAdBaseDelegate) param).onCloseClicked();
                break;
            case 18:
                ((InterstitialAdBaseDelegate) param).onActivityFinishing();
                break;
            case 19:
                ((InterstitialAdBaseDelegate) param).onActivityResume();
                break;
            case 20: {
                View button = (ImageButton) param;
                int d = c_2.d;
                // This changes a view, so it must run on the UI thread, as Android requires for
                // view changes.
                button.setVisibility(View.VISIBLE);
                break;
            }
            case 21:
                InterstitialAdBaseDelegate.j((Consumer) param);
                break;
            case 22:
                InterstitialAdBaseDelegate.i((Consumer) param);
                break;
            case 23:
                InterstitialAdBaseDelegate.k((Consumer) param);
                break;
            case 24:
                InterstitialAdBaseDelegate.f((Consumer) param);
                break;
            case 25:
                InterstitialAdBaseDelegate.e((Consumer) param);
                break;
            case 26:
                InterstitialAdBaseDelegate.g((Consumer) param);
                break;
            case 27:
                ((Runnable) param).run();
                break;
            case 28: {
                Consumer consumer = (Consumer) param;
                int b = j_2.b;
                // Case 28 answers the consumer with false and the default answers true. For
                // example, action 28 gives accept(FALSE), while action 29 or -1 gives
                // accept(TRUE).
                consumer.accept(Boolean.FALSE);
                break;
            }
            default: {
                Consumer consumer = (Consumer) param;
                int b = j_2.b;
                consumer.accept(Boolean.TRUE);
            }
        }
    }
}
