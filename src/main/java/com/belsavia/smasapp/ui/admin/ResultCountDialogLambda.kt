/*
 * Draws one button with SkipButtonContent as its content; its click runs a ResultConfirmAction
 * bound to onConfirm and resultCount, and it is enabled only while quiz.isVisible() is false.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem
import kotlin.jvm.internal.Lambda

class ResultCountDialogLambda(private val onConfirm: (Int) -> Unit, private val resultCount: Int, private val quiz: AdminQuizListItem) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {

    override operator fun invoke(composer: R.o_2, changed: Int) {
        val composer2 = composer
        // Only when changed masked with 11 equals 2 and E() is true does the else branch run,
        // calling R() alone; changed 3 gives 3, so drawing runs.
        if ((changed and 11) != 2 || !composer2.E()) {
            composer2.X(449789011)
            val changedInstance = composer2.g(onConfirm) or composer2.e(resultCount)
            val confirm = onConfirm
            val count = resultCount
            var remembered = composer2.N()
            // A new ResultConfirmAction is built and passed to j0 when g or e returns true or N()
            // returns R.k_2.a; otherwise the value from N() is used.
            if (changedInstance || remembered == R.k_2.a) {
                remembered = ResultConfirmAction(confirm, count)
                composer2.j0(remembered)
            }
            val onClick = remembered as () -> Unit
            composer2.s(false)
            val enabled = !quiz.isVisible()
            val buttonColors = N.h0_2.a(j0.G_2.c(4292232517L), 0L, 0L, 0L, composer2, 14)
            N.j2_2.a(onClick, null, enabled, null, buttonColors, null, null, null, null, SkipButtonContent, composer2, 805306368, 490)
        } else {
            composer2.R()
        }
    }
}
