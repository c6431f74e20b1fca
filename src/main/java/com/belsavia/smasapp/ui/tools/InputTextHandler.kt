/*
 * Text-change callback that stores each new string into input.options.
 */
package com.belsavia.smasapp.ui.tools

internal class InputTextHandler(
    private val input: ToolInputField,
) : (String) -> Unit {

    override fun invoke(text: String) {
        input.options = text
    }
}
