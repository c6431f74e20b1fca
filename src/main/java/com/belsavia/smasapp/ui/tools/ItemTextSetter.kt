/*
 * Writes edited text into one option slot of a form question, keeping at most 120 characters.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function1

private class ItemTextSetter(
    private val question: FormQuestion,
    private val index: Int,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        question.options[index] = text.take(120)
    }
}
