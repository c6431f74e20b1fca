/*
 * Handler that sets the question's max to the chosen index, mutating the question in place.
 */
package com.belsavia.smasapp.ui.tools


class SelectIndexAction3(
    private val question: FormQuestion,
    private val index: Int,
) : Function0<Unit> {

    override fun invoke() {
        question.max = index
    }
}
