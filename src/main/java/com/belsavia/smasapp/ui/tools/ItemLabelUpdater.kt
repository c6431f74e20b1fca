/*
 * Replaces the option at the captured index with the fixed label paired with the new text.
 */
package com.belsavia.smasapp.ui.tools

internal class ItemLabelUpdater(
    private val item: OptionGroup,
    private val index: Int,
    private val label: String,
) : kotlin.jvm.functions.Function1<String, Unit> {
    override fun invoke(text: String) {
        item.options[index] = label to text
    }
}
