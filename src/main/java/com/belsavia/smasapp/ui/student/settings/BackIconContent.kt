package com.belsavia.smasapp.ui.student.settings

import com.belsavia.smasapp.ui.student.theme.StudentTokens

/**
 * Back arrow icon tinted with the primary text colour, labelled "Back" for accessibility.
 */
class BackIconContent(
    private val tokens: StudentTokens
) : kotlin.jvm.functions.Function2<R.o_2, kotlin.Int, kotlin.Unit> {
    override fun `invoke`(
        composer: R.o_2,
        changed: kotlin.Int
    ) {
        // Redrawn unless the flags under mask 0xb equal 2 and the composer can skip.
        if (changed and 0xb != 2 || !composer.E()) {
            N.V2_2.a(
                W4.N3_2.a(),
                "Back",
                null,
                tokens.colors.textPrimary,
                composer,
                48, 4
            )
        } else {
            composer.R()
        }
    }
}
