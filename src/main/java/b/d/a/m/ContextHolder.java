package b.d.a.m;

import android.content.Context;

/**
 * Holds the context that system services are looked up from.
 */
public class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
