/*
 * Text-change handler that passes onChange a copy of state with its text cut to 30 characters.
 */
package com.belsavia.smasapp.ui.tools


class TitleChangeHandler(
    private val onChange: (FormAnswerState) -> Unit,
    private val state: FormAnswerState,
) : Function1<String, Unit> {

    override operator fun invoke(title: String) {
        onChange(
            state.copy(
            text = title.take(30),
        )
    )
    }
}
