/*
 * Ties a fixed option index to a selection callback and passes it on each time it is invoked.
 */
package com.belsavia.smasapp

internal class McqSelectionAction(
    private val onMcqSelected: (kotlin.Int) -> kotlin.Unit,
    private val index: kotlin.Int,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onMcqSelected(index)
    }
}
