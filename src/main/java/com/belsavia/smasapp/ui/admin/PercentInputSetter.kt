/*
 * Stores new text at a fixed index of the percents list; that index must already exist in the
 * list.
 */
package com.belsavia.smasapp.ui.admin

private class PercentInputSetter(
    private val percents: MutableList<String>,
    private val index: Int
) : ((String) -> Unit) {
    override fun invoke(
        text: String
    ) {
        percents[index] = text
    }
}
