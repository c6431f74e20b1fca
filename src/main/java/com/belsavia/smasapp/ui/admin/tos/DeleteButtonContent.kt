package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.internal.Lambda

/**
 * Lambda class showing the "Delete" label in the error color.
 */
class DeleteButtonContent : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    override fun invoke(composer: R.o_2, changed: Int) {
        // The skip check reuses the previous output when nothing changed.
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.R()
        } else {
            val text = "Delete"
            // The color is read from the error field of the theme colors provided by the composer.
            val color = (composer.l(N.Y0_2.a) as N.W0_2).w
            N.O6_2.b(
                text,
                null,
                color,
                0L,
                null,
                null,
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
                null,
                composer,
                6,
                0,
                131066
            )
        }
    }

    companion object {
        /**
         * A single shared instance exists because the lambda captures no state.
         */
        @JvmField
        val INSTANCE = DeleteButtonContent()
    }
}
