/*
 * Callback object that assigns each received string to the input's min property.
 */
package com.belsavia.smasapp.ui.tools

class InputForwarder(private val input: ToolInputField) : (String) -> Unit {
    override fun invoke(text: String) { input.min = text }
}
