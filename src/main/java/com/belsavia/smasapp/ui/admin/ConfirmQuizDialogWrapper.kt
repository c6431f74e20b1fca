/*
 * Calls AdminComposablesKt.ConfirmQuizDialog again with the stored quiz count, batch flag and
 * callbacks, passing the stored changed value with its lowest bit set (4 becomes 5) through
 * R.p_2.b0.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

class ConfirmQuizDialogWrapper(private val quizCount: Int, private val isBatch: Boolean, private val onDismiss: Function0<Unit>, private val onConfirm: Function1<Int, Unit>, private val changed: Int) : Function2<R.o_2, Int, Unit> {

    public override operator fun invoke(composer: R.o_2, force: Int) {
        AdminComposablesKt.ConfirmQuizDialog(quizCount, isBatch, onDismiss, onConfirm, composer, R.p_2.b0(changed or 1))
    }
}
