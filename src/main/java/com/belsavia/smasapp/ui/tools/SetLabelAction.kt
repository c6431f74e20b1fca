/*
 * Stores newValue in labels[i], cut to 120 characters when noun is Row and 60 otherwise; i must be
 * in range.
 */
package com.belsavia.smasapp.ui.tools

class SetLabelAction(
    private val labels: MutableList<String>,
    private val i: Int,
    private val noun: String
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        labels[i] = newValue.take(
            if (noun ==
                "Row"
            ) 120 else 60
        )
    }
}
