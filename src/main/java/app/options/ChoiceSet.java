/*
 * Wraps a list in a C_2 through C_2.l, and keeps one shared EMPTY instance built from T_2.A.
 */
package app.options;

import D1.D_2;

import java.util.List;

import k5.A_2;
import k5.C_2;
import k5.T_2;

public final class ChoiceSet {
    public static final ChoiceSet EMPTY;
    public final C_2 options;

    static {
        // The value is read but not used.
        A_2 unused = C_2.x;
        EMPTY = new ChoiceSet(T_2.A);
        D_2.C(0);
        D_2.C(1);
    }

    /**
     * The list is not stored directly; options holds whatever C_2.l returns for it.
     */
    public ChoiceSet(List list) {
        this.options = C_2.l(list);
    }
}
