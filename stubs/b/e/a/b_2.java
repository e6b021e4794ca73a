package b.e.a;

/**
 * Stand-in for the colour picker's listener: told the colour that was tapped.
 */
public interface b_2 {

    void a(int color);
}
