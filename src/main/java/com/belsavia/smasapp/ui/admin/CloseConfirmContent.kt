/*
 * Composable slot content for closing a semester. Unless the p2 check sends it to composer.R(), it
 * passes N.j2_2.a a CloseConfirmActions made from its seven held values. It also passes
 * CloseSemesterButtonContent(closing) wrapped by Z.f_2.b.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import kotlin.jvm.internal.Lambda

class CloseConfirmContent(
    private val closing: R.Z_2,
    private val scope: N6.C_2,
    private val context: Context,
    private val force: R.Z_2,
    private val confirmClose: R.Z_2,
    private val result: R.Z_2,
    private val refresh: R.X_2
) : Function2<R.o_2, Int, Unit> {

    override fun invoke(p1: R.o_2, p2: Int) {
        val composer = p1

        val isGroupEnd = (p2 and 11) == 2 && composer.E()
        if (isGroupEnd) {
            composer.R()
        } else {
            // enabled is the inverse of closing, so while closing holds true the actions are
            // passed in disabled.
            val enabled = !(closing.value as Boolean)
            N.j2_2.a(
                CloseConfirmActions(scope, closing, context, force, confirmClose, result, refresh),
                null, enabled, null, null, null, null, null, null,
                Z.f_2.b(composer, -937955562, true, CloseSemesterButtonContent(closing)),
                composer, 805306368, 506
            )
        }
    }
}
