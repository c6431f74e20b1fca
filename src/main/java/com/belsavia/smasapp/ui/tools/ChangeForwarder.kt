/*
 * Function object that hands each FormAnswerState it receives straight to onChange.
 */
package com.belsavia.smasapp.ui.tools

class ChangeForwarder(
    private val onChange: (FormAnswerState) -> Unit,
) : Function1<FormAnswerState, Unit> {
    override fun invoke(state: FormAnswerState) = onChange(state)
}
