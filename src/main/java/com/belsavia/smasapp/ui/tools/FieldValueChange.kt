/*
 * Text-change callback for one form question that sends onChange a copy of the captured answer
 * state with its text replaced.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormQuestion
import kotlin.jvm.internal.Lambda

internal class FieldValueChange : Lambda<Unit>, Function1<String, Unit> {

    private val onChange: (FormAnswerState) -> Unit
    private val state: FormAnswerState
    private val q: ToolFormQuestion


    constructor(
        onChange: (FormAnswerState) -> Unit,
        state: FormAnswerState,
        q: ToolFormQuestion,
    ) : super(1) {

        this.onChange = onChange
        this.state = state
        this.q = q
    }

    override fun invoke(text: String) {
        onChange(
            state.copy(
                text = text.take(if (q.type == "email") 254 else 20)
            )
        )
    }

}
