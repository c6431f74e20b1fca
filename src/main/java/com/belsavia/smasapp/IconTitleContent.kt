package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

/**
 * Icon with its title text as the description, padded by 18 and sized to 34, tinted with the
 * accent color.
 */
class IconTitleContent(
    private val visuals: AppPalette,
    private val icon: n0.f_2,
    private val title: String,
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    override fun invoke(composer: R.o_2, changed: Int) {
        // Drawn unless the changed bits equal 2 and composer.E() allows skipping.
        if ((changed and 0x0000000B) != 2 || !composer.E()) {
            N.V2_2.a(
                icon,
                title,
                androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.a_2.m(d0.n_2.a, 18f),
                    34f
                ),
                visuals.accentColor(),
                composer,
                384,
                0
            )
        } else {
            composer.R()
        }
    }
}
