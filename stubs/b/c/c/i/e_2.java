package b.c.c.i;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for a reference to one place of the online database (see h): a node of its in-memory
 * tree, with its children by key and the value set on it.
 */
public final class e_2 {

    /** The children by key, in the order they were made. */
    public final Map<String, e_2> children = new LinkedHashMap<>();

    /** The value set here; null until set. */
    public volatile Object value;

    /** The child under the given key, made when it is not there yet. */
    public synchronized e_2 a(String key) {
        e_2 child = children.get(key);
        if (child == null) {
            child = new e_2();
            children.put(key, child);
        }
        return child;
    }

    /** A new child under a fresh unique key. */
    public e_2 b() {
        return a(UUID.randomUUID().toString());
    }

    /** Sets the value at this place. */
    public void a(Object value) {
        this.value = value;
    }
}
