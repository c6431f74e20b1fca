/*
 * Appends noun plus the next position, so two existing labels give "noun 3".
 */
package com.belsavia.smasapp.ui.tools

class AddLabeledItemAction(private val labels: MutableList<String>, private val noun: String) : () -> Unit {
    override fun invoke() { labels.add("$noun ${labels.size + 1}") }
}
