package com.belsavia.smasapp.ui.student.progress

import F0.F_2
import N.O6_2
import y.j0_2
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import kotlin.jvm.internal.Lambda

/**
 * Label content placed inside the practice progress button.
 */
class PracticeProgressButtonContent(private val tokens: StudentTokens) : Lambda<Unit>(3), (j0_2, R.o_2, Int) -> Unit {
    override fun invoke(scope: j0_2, composer: R.o_2, changed: Int) {
        // Skips when nothing changed and the composer allows skipping.
        if (changed and 81 == 16) {
            if (composer.E()) {
                composer.R()
                return
            }
        }
        // Colour left at 0L, so the enclosing button supplies the text colour.
        O6_2.b("View Practice Progress", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            F_2.a(tokens.type.button, 0L, 0L, K0.l_2.A, null, 0L, 0, 0L, null, null, 16777211), composer, 6, 0, 65534)
    }
}
