/*
 * Packs one deferred static call into a Runnable. The opcode picks one of thirty targets in run,
 * and receiver and argument are cast to that target's parameter types just before the call.
 * Nothing is checked at construction, so a receiver or argument of the wrong type fails with
 * ClassCastException only when run executes. Each task makes exactly one call and keeps no state
 * beyond its three final fields.
 */
package app.dispatch;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.mediation.MediationStartedListener;
import com.fyber.fairbid.common.concurrency.PauseSignal;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.f2_2;
import com.fyber.fairbid.ha_2;
import com.fyber.fairbid.i_2;
import com.fyber.fairbid.kg_2;
import com.fyber.fairbid.lg_2;
import com.fyber.fairbid.m3_2;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.q_2;
import com.fyber.fairbid.qk_2;
import com.fyber.fairbid.ra_2;
import com.fyber.fairbid.sb_2;
import com.fyber.fairbid.sdk.ads.PMNAd;
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler;
import com.fyber.fairbid.t8_2;
import com.fyber.fairbid.to;
import com.fyber.fairbid.un;
import com.fyber.fairbid.w1_2;
import com.fyber.fairbid.xi_2;
import com.fyber.fairbid.yc_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.perf.config.DeviceCacheManager;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import app.model.Payload;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run; any value other than 0 to 28, including a negative one, takes the
     * default branch.
     */
    public final int opcode;
    /**
     * Passed as the first parameter; its required type depends on opcode, for example a byte array
     * for opcode 10.
     */
    public final Object receiver;
    /**
     * Passed as the second parameter, such as an IOException for 11 or an Exception for 26.
     */
    public final Object argument;

    /**
     * Stores the three values as given; nothing is validated or called until run.
     */
    public DispatchTask(int opcode, Object receiver, Object argument) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Each case returns right after its single call, so one run executes exactly one target.
        switch (opcode) {
            case 0:
                EventStream.a((EventStream) receiver, (EventStream.EventListener) argument);
                return;
            case 1:
                f2_2.a((f2_2) receiver, (AdDisplay) argument);
                return;
            // Here receiver is the SettableFuture and argument the Callable handed to ha_2.a, not
            // an instance of ha_2.
            case 2:
                ha_2.a((SettableFuture) receiver, (Callable) argument);
                return;
            case 3:
                i_2.a((i_2) receiver, (Activity) argument);
                return;
            case 4:
                lg_2.e((lg_2) receiver, (kg_2) argument);
                return;
            case 5:
                m3_2.a((m3_2) receiver, (q_2) argument);
                return;
            case 6:
                MediationManager.a((MediationManager) receiver, (Context) argument);
                return;
            // Opcodes 6 and 7 both call MediationManager.a; the cast picks the overload at compile
            // time, so the opcode, not the runtime type of argument, decides which one runs.
            case 7:
                MediationManager.a((MediationManager) receiver, (PauseSignal) argument);
                return;
            case 8:
                qk_2.a((qk_2) receiver, (Function1) argument);
                return;
            case 9:
                ra_2.a((ra_2) receiver, (AdDisplay) argument);
                return;
            // Opcodes 10 to 12 call overloads of sb_2.a: 10 takes the byte array as receiver, and
            // 11 and 12 take sb_2.a_2 with an IOException or a Payload.
            case 10:
                sb_2.a((byte[]) receiver, (sb_2.a_2) argument);
                return;
            case 11:
                sb_2.a((sb_2.a_2) receiver, (IOException) argument);
                return;
            case 12:
                sb_2.a((sb_2.a_2) receiver, (Payload) argument);
                return;
            case 13:
                FairBidListenerHandler.a((MediationStartedListener) receiver, (NetworkAdapter) argument);
                return;
            case 14:
                t8_2.a_2.a((t8_2.a_2) receiver, (List) argument);
                return;
            case 15:
                to.a((to) receiver, (AdDisplay) argument);
                return;
            case 16:
                un.a((un) receiver, (PMNAd) argument);
                return;
            case 17:
                w1_2.a((w1_2) receiver, (AdapterPool) argument);
                return;
            // Receiver here is the PAGInterstitialAd itself, and argument is the Activity.
            case 18:
                xi_2.a((PAGInterstitialAd) receiver, (Activity) argument);
                return;
            case 19:
                yc_2.a((yc_2) receiver, (BannerError) argument);
                return;
            case 20:
                JobInfoSchedulerService.a((JobInfoSchedulerService) receiver, (JobParameters) argument);
                return;
            // Opcodes 21, 24, 25 and 26 pass a dispatcher with a String, a VideoSize or an
            // Exception to its static helpers.
            case 21:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) receiver, (String) argument);
                return;
            // Receiver is the AudioTrack and argument the ConditionVariable, both passed on to
            // DefaultAudioSink.
            case 22:
                DefaultAudioSink.a((AudioTrack) receiver, (ConditionVariable) argument);
                return;
            case 23:
                NetworkTypeObserver.a((NetworkTypeObserver) receiver, (NetworkTypeObserver.Listener) argument);
                return;
            case 24:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) receiver, (String) argument);
                return;
            case 25:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) receiver, (VideoSize) argument);
                return;
            case 26:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) receiver, (Exception) argument);
                return;
            case 27:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) receiver, (SurfaceTexture) argument);
                return;
            // Receiver is the RemovalListener and argument the notification it receives.
            case 28:
                RemovalListeners.a((RemovalListener) receiver, (RemovalNotification) argument);
                return;
            // Every other opcode lands here, so an unexpected value still casts and calls instead
            // of doing nothing.
            default:
                DeviceCacheManager.a((DeviceCacheManager) receiver, (Context) argument);
                return;
        }
    }
}
