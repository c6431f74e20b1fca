/*
 * Builds a fixed list of eight named banner color choices once, when the class loads, each pairing
 * a name with a list of two colors made from literal values; getBannerColorChoices returns that
 * same list on every call.
 */
package com.belsavia.smasapp.ui.common;

import java.util.List;

public abstract class BannerColors {

    public static final int stable;
    private static final List<p6.f_2> BannerColorChoices;

    static {
        stable = 0;
        // The size 8 must match the number of choices stored below: a ninth store would throw
        // ArrayIndexOutOfBoundsException, and a slot left unfilled would stay null in the list.
        p6.f_2[] choices = new p6.f_2[8];
        j0.s_2[] colors = new j0.s_2[]{
            new j0.s_2(j0.G_2.c(4279592384L)),
            new j0.s_2(j0.G_2.c(4279140272L))
        };
        p6.f_2 choice = new p6.f_2("Ocean", q6.n_2.g(colors));
        choices[0] = choice;
        // Reassigning colors points the local at a fresh array, so the array handed to the earlier
        // choice is left as it was.
        colors = new j0.s_2[]{
            new j0.s_2(j0.G_2.c(4291057164L)),
            new j0.s_2(j0.G_2.c(4289935959L))
        };
        choice = new p6.f_2("Sunset", q6.n_2.g(colors));
        choices[1] = choice;
        colors = new j0.s_2[]{
            new j0.s_2(j0.G_2.c(4280187471L)),
            new j0.s_2(j0.G_2.c(4279197274L))
        };
        choice = new p6.f_2("Forest", q6.n_2.g(colors));
        choices[2] = choice;
        colors = new j0.s_2[]{
            new j0.s_2(j0.G_2.c(4284170152L)),
            new j0.s_2(j0.G_2.c(4287511197L))
        };
        choice = new p6.f_2("Grape", q6.n_2.g(colors));
        choices[3] = choice;
        colors = new j0.s_2[]{
            new j0.s_2(j0.G_2.c(4278942325L)),
            new j0.s_2(j0.G_2.c(4279131788L))
        };
        choice = new p6.f_2("Teal", q6.n_2.g(colors));
        choices[4] = choice;
        colors = new j0.s_2[]{
            new j0.s_2(j0.G_2.c(4289736794L)),
            new j0.s_2(j0.G_2.c(4286197390L))
        };
        choice = new p6.f_2("Rose", q6.n_2.g(colors));
        choices[5] = choice;
        colors = new j0.s_2[]{
            new j0.s_2(j0.G_2.c(4281746010L)),
            new j0.s_2(j0.G_2.c(4280232247L))
        };
        choice = new p6.f_2("Slate", q6.n_2.g(colors));
        choices[6] = choice;
        colors = new j0.s_2[]{
            new j0.s_2(j0.G_2.c(4279508528L)),
            new j0.s_2(j0.G_2.c(4281025640L))
        };
        choice = new p6.f_2("Night", q6.n_2.g(colors));
        choices[7] = choice;
        // List order follows the array indexes, so Ocean is at position 0 and Night at position 7.
        BannerColorChoices = q6.n_2.g(choices);
    }

    /**
     * Returns a raw List whose elements are the p6.f_2 choices built above.
     */
    public static final List getBannerColorChoices() {
        return BannerColorChoices;
    }
}
