/*
 * Stores typed text as the group's label, keeping only the first 120 characters.
 */
package com.belsavia.smasapp.ui.tools

private class ItemTextLimitCallback(
    private val item: OptionGroup,
) : (String) -> Unit {
    override fun invoke(text: String) {
        item.label = text.take(120)
    }
}
