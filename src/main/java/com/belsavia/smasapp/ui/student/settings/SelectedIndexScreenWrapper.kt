package com.belsavia.smasapp.ui.student.settings

import app.avatar.ChoiceList

/**
 * Calls ChoiceList again with the captured selection. The stored flags are OR-ed with 1 to force
 * the call.
 */
class SelectedIndexScreenWrapper(
    private val selectedIndex: kotlin.Int,
    private val onPick: kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Unit>,
    private val changed: kotlin.Int
) : kotlin.jvm.functions.Function2<R.o_2, kotlin.Int, kotlin.Unit> {
    override fun `invoke`(
        composer: R.o_2,
        changed: kotlin.Int
    ) {
        ChoiceList(selectedIndex, onPick, composer, R.p_2.b0(
            this.changed or 1))
    }
}
