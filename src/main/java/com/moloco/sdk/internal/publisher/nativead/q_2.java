package com.moloco.sdk.internal.publisher.nativead;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.android.billingclient.api.BillingClient;

import java.util.Locale;

import app.settings.LanguageSetting;
import billing.SubscriptionListener;

/**
 * The app's own static helpers: the locale wrapping of its contexts and resources (the language
 * that LanguageSetting keeps) and the billing state shared by the splash and the premium dialog.
 */
public final class q_2 {
    /** The Play Billing client the splash builds. */
    public static BillingClient r_3;
    /** The screen told when a subscription is bought. */
    public static SubscriptionListener o;
    /** The premium dialog on show. */
    public static Dialog n;
    /** The lifetime product's price, once queried. */
    public static String q_3 = "";

    /** A disposable effect keyed on [key] (Compose's DisposableEffect). */
    public static void i(Object key, kotlin.jvm.functions.Function1<?, ?> effect, androidx.compose.runtime.Composer composer) {
        app.runtime.ComposeCalls.disposableEffect(key, effect, composer);
    }

    /** A launched effect keyed on [key] (Compose's LaunchedEffect). */
    public static void n(Object key, kotlin.jvm.functions.Function2<?, ?, ?> block, androidx.compose.runtime.Composer composer) {
        app.runtime.ComposeCalls.launchedEffect(key, block, composer);
    }

    private q_2() {
    }

    /** Packs two ints into one long (x in the high half, y in the low half), as layout offsets are kept. */
    public static long k(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    private static Locale language(Context context) {
        return LanguageSetting.getLanguageWithDefault(context, LanguageSetting.getDefaultLanguage(context));
    }

    /** A context whose configuration carries the app's language. */
    public static Context b0(Context context) {
        Locale locale = language(context);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        if (locale.equals(config.getLocales().get(0))) {
            return context;
        }
        Locale.setDefault(locale);
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(config);
    }

    /** [resources] set to the app's language (updated in place when it differs). */
    @SuppressWarnings("deprecation")
    public static Resources c0(Context context, Resources resources) {
        Locale locale = language(context);
        Configuration config = resources.getConfiguration();
        if (!locale.equals(config.getLocales().get(0))) {
            Configuration updated = new Configuration(config);
            updated.setLocale(locale);
            updated.setLocales(new LocaleList(locale));
            resources.updateConfiguration(updated, resources.getDisplayMetrics());
        }
        return resources;
    }
}
