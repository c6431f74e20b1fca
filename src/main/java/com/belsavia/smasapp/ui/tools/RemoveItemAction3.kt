/*
 * Removes one attached file by handing onChange a copy of state without the entry at index. An
 * out-of-range index leaves the files unchanged.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.internal.Lambda

class RemoveItemAction3(
    private val onChange: (FormAnswerState) -> Unit,
    private val state: FormAnswerState,
    private val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onChange(
            state.copy(
            files = state.files.filterIndexed { i, _ -> i != index },
        ),
    )
    }
}
