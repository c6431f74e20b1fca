/*
 * A callback bound to a single form question: each call overwrites that question's max label with
 * the given text.
 */
package com.belsavia.smasapp.ui.tools

private class MaxLabelSetter(
    private val question: FormQuestion,
) : kotlin.jvm.functions.Function1<String, Unit> {
    override fun invoke(value: String) {
        // Caps the stored max label at 40 characters; longer input is cut silently.
        question.maxLabel = value.take(40)
    }
}
