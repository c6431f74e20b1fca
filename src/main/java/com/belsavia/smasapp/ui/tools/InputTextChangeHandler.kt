/*
 * Writes each new text value into the input field's max property.
 */
package com.belsavia.smasapp.ui.tools

internal class InputTextChangeHandler(private val input: ToolInputField) : Function1<String, Unit> {
    override fun invoke(text: String) {
        input.max = text
    }
}
