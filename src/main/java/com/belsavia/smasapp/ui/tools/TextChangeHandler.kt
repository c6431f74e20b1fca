/*
 * Stores the other-answer text capped at 300 characters. Non-blank text turns otherOn on, and
 * blank text never turns it off.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function1

private class TextChangeHandler(
    private val onChange: (FormAnswerState) -> Unit,
    private val state: FormAnswerState,
) : Function1<String, Unit> {
    override fun invoke(t: String) { onChange(state.copy(otherOn = t.isNotBlank() || state.otherOn, otherText = t.take(300))) }
}
