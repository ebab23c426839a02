package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Calls into Compose functions with their compiled shape (explicit composer and change bits), for
 * the app's static helpers that are written without the Compose compiler.
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** The latest value of [flow] as state, starting from [initial]. */
    public static <T> State<T> collectAsState(Flow<? extends T> flow, T initial, CoroutineContext context,
            Composer composer, int changed) {
        CoroutineContext used = context != null ? context : EmptyCoroutineContext.INSTANCE;
        return SnapshotStateKt.collectAsState(flow, initial, used, composer, changed, 0);
    }

    /** The string resource [id] of the current configuration. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** An effect keyed on [key], disposed when the key changes or it leaves the composition. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1<?, ?> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    /** A coroutine keyed on [key], restarted when the key changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key, Function2<?, ?, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** A remembered, tracked composable lambda under [key] (the form the Compose compiler emits). */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** Composes the view's own content with [composer] (AbstractComposeView.Content). */
    public static void content(androidx.compose.ui.platform.AbstractComposeView view, Composer composer, int changed) {
        view.Content(composer, changed);
    }

    /** [content] (a composable lambda) inside Material's default theme (colors, type, shapes). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void materialTheme(Object content, Composer composer) {
        androidx.compose.material.MaterialThemeKt.MaterialTheme(null, null, null, (Function2) content, composer, 0, 7);
    }
}
