/*
 * Declares an interface that extends jv2 and cw2 and narrows the inherited f() to return a
 * collection of bw2.
 */
package unnamed;

import java.util.Collection;

public interface bw2 extends jv2, cw2 {
    boolean A0();

    bw2 O0(st2 p0, a93 p1, int p2);

    bw2 a_4();

    st2 b_4();

    boolean e0();

    @Override
    Collection<bw2> f();

    boolean h0();

    int m();

    wh3 r0();
}
