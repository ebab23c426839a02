package app.ads5;

/** A DAO that runs its queries and batch writes by number (see androidx.loader.content.g_2). */
public interface RoomTaskOwner {
    Object runTask(int kind, Object argument);
}
