package b.d.a.m;

import android.content.Context;

/**
 * Holds the context that system services are looked up from.
 */
public class b_2 {

    public final Context a;

    public b_2(Context context) {
        a = context;
    }
}
