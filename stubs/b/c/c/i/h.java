package b.c.c.i;

/**
 * Stand-in for the online database client: one database, kept in memory as a tree of e_2 nodes.
 */
public final class h {

    private static final h database = new h();

    private final e_2 root = new e_2();

    /** The one database. */
    public static h c() {
        return database;
    }

    /** The reference to the database's root. */
    public e_2 b() {
        return root;
    }
}
