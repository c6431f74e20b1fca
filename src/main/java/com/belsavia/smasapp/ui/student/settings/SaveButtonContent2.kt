package com.belsavia.smasapp.ui.student.settings

import com.belsavia.smasapp.ui.student.theme.ThemeColors
import com.belsavia.smasapp.ui.student.theme.StudentTokens

class SaveButtonContent2(
    private val colors: ThemeColors,
    private val tokens: StudentTokens,
    private val saving: R.Z_2<Boolean>
) : kotlin.jvm.functions.Function3<y.j0_2, R.o_2, kotlin.Int, kotlin.Unit> {
    override fun `invoke`(scope: y.j0_2, composer: R.o_2, changed: kotlin.Int) {
        // Skip rule: when the change flags under mask 0x51 equal 16 and the composer can skip,
        // nothing is redrawn. In every other case the content is composed again.
        if (changed and 0x51 != 16 || !composer.E()) {
            composer.X(-1789136002)
            // While saving, a 16-wide progress indicator and a spacer go in front of the label.
            // The "Save" text is always shown.
            if (saving.value) {
                val modifier = d0.n_2.a
                // Small progress indicator shown while saving
                N.K4_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 16f), colors.onPrimary, 2f, 0L, 0, composer, 390, 24)
                F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, tokens.spacing.inlineSpacing))
            }
            composer.s(false)
            N.O6_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.R()
        }
    }
}
