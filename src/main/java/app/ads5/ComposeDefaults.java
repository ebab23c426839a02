/*
 * Holds one shared value, built once at class load by t_2.o0 from CheckIconLambda.
 */
package app.ads5;

import com.moloco.sdk.internal.publisher.t_2;

public abstract class ComposeDefaults {
    public static final k0.d_2 defaultContent = t_2.o0(-985537116, CheckIconLambda.INSTANCE, false);
}
