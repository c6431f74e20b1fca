/*
 * A text-change handler that replaces the label of the option at index with the new text, cut to
 * 80 characters, and keeps the stored points.
 */
package com.belsavia.smasapp.ui.tools

class UpdatePointsAction(
    private val item: OptionGroup,
    private val index: Int,
    private val points: String,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        item.options[index] = Pair(
            (value as String).take(80),
            points,
        )
    }
}
