package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

/**
 * Confirmation title text for the bulk retake action.
 */
class RetakeConfirmTextLambda(
    private val isApprove: Boolean
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {

    override operator fun invoke(composer: R.o_2, changed: Int) {
        val composer2 = composer
        if ((changed and 11) != 2 || !composer2.E()) {
            val text = if (isApprove) "Approve all retakes?" else "Reject all retakes?"
            N.O6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070)
        } else {
            composer2.R()
        }
    }
}
