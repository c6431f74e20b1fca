package com.belsavia.smasapp.ui.tools

/**
 * Passes input through setUnit after truncating it.
 */
class NameLimitHandler(
    private val input: ToolInputField
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Input is capped at 16 characters
        this.input.unit = text.take(16)
    }
}
