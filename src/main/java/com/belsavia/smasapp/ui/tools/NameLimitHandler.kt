package com.belsavia.smasapp.ui.tools

/**
 * Passes input through setUnit after truncating it.
 */
class NameLimitHandler(
    private val input: ToolInputField
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Input is capped at 16 characters
        this.input.unit = it.take(16)
    }
}
