package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.internal.Lambda

/**
 * Lambda class for Subject Code label.
 */
class SubjectCodeLabelContent : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    override fun invoke(composer: R.o_2, changed: Int) {
        // The label does not change, so it is skipped whenever the flags allow.
        if ((changed and 11) == 2 && composer.E()) {
            composer.R()
        } else {
            val text = "Subject Code"

            N.O6_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070
            )
        }
    }

    companion object {
        /**
         * A single shared instance exists because the lambda captures no state.
         */
        @JvmField
        val INSTANCE = SubjectCodeLabelContent()
    }
}
