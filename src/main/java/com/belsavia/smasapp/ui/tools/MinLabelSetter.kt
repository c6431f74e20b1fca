/*
 * Sets a question's min label from an untyped value, so callers that hold only Any? can pass it
 * straight in.
 */
package com.belsavia.smasapp.ui.tools

class MinLabelSetter(
    private val question: FormQuestion,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The caller must pass a String; any other type throws ClassCastException.
        // Labels are capped at 40 characters.
        question.minLabel = (value as String).take(40)
    }
}
