package b.a.a.a;

/**
 * String building helper.
 */
public final class a_2 {

    /**
     * Returns a new StringBuilder that starts with the given string, for callers to append to.
     */
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
