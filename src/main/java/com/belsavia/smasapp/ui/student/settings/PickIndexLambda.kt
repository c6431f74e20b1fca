/*
 * Binds one fixed index to onPick, so each row gets its own no-argument click handler.
 */
package com.belsavia.smasapp.ui.student.settings

class PickIndexLambda(
    private val onPick: kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Unit>,
    private val index: kotlin.Int
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun `invoke`() {
        onPick(index)
    }
}
