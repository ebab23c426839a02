package pool;

import java.util.List;

/** An entry of a key-grouped linked map: its key, its values, and its neighbours in a ring. */
public class LinkedEntry {
    public final Object key;
    public List<Object> values;
    public LinkedEntry prev;
    public LinkedEntry next;

    public LinkedEntry(Object key) {
        this.key = key;
        this.prev = this;
        this.next = this;
    }
}
