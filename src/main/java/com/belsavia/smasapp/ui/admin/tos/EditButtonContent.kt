package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.internal.Lambda

/**
 * Lambda class representing Edit button content.
 */
class EditButtonContent : Lambda<Unit>(3), Function3<y.j0_2, R.o_2, Int, Unit> {
    override fun invoke(scope: y.j0_2, composer: R.o_2, changed: Int) {
        // Mask 81 tests the composer's flag bits, because the scope parameter takes the lowest
        // bits.
        if ((changed and 81) == 16 && composer.E()) {
            composer.R()
        } else {
            N.O6_2.b(
                "Edit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = EditButtonContent()
    }
}
