package androidx.loader.content;

import app.ads5.RoomTaskOwner;
import java.util.concurrent.Callable;

/**
 * One query or batch write of a Room DAO, run by the DAO itself: [kind] says which, [argument] is
 * the query or the rows. Raw Callable, so Kotlin callers take the result as the type they expect.
 */
@SuppressWarnings("rawtypes")
public final class g_2 implements Callable {
    public final int kind;
    public final Object dao;
    public final Object argument;

    public g_2(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public Object call() {
        return ((RoomTaskOwner) dao).runTask(kind, argument);
    }
}
