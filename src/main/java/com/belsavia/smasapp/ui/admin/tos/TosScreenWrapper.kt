/*
 * Calls TosScreen with the captured tosId, callbacks, modifier and default, passing R.p_2.b0 of
 * changed ORed with 1 instead of the flags it receives.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.internal.Lambda

class TosScreenWrapper(
    private val tosId: Int,
    private val onBack: () -> Unit,
    private val onOpenWizard: () -> Unit,
    private val modifier: d0.q_2,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    override fun invoke(composer: R.o_2, flags: Int) {
        TosScreen(tosId, onBack, onOpenWizard, modifier, composer, R.p_2.b0(changed or 1), default)
    }
}
