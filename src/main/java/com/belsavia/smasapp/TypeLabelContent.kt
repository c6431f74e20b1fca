package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

/**
 * Label content for a type chip. When selected, the text takes a fixed color from j0.s_2 instead
 * of the palette's text color, so it stays readable on the selected background.
 */
class TypeLabelContent(
    private val selected: Boolean,
    private val visuals: AppPalette,
    private val type: String,
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    override fun invoke(composer: R.o_2, changed: Int) {
        // Skips work and calls composer.R() only when the changed bits equal 2 and composer.E()
        // allows skipping; otherwise the label is drawn again.
        if ((changed and 0x0000000B) != 2 || !composer.E()) {
            N.O6_2.b(
                type,
                androidx.compose.foundation.layout.a_2.n(d0.n_2.a, 12f, 7f),
                if (selected) j0.s_2.d else visuals.textColor(),
                0L,
                null,
                K0.l_2.B,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.l(N.r7_2.a) as N.q7_2).n,
                composer,
                196656,
                0,
                65496
            )
        } else {
            composer.R()
        }
    }
}
