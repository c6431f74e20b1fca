/*
 * Forwards edited answer text as a copy of the answer state, cut to the question's limit.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormQuestion

internal class TextLimitChangeHandler(
    private val onChange: Function1<FormAnswerState, Unit>,
    private val state: FormAnswerState,
    private val q: ToolFormQuestion,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onChange(
            state.copy(
                text = value.take(q.max_length ?: if (q.type == "short") 300 else 2000)
            )
        )
    }
}
