package app.claimreward;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the case indices used by switch statements.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$p_2;

    static {
        // Sized to every enum value. Values other than ON_PAUSE and ON_RESUME stay 0, which
        // matches no case.
        int[] mapping = new int[Lifecycle.Event.values().length];
        mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        $SwitchMap$androidx$lifecycle$p_2 = mapping;
    }
}
