/*
 * Sends onChange a new list without index i; shown [a, b, c] with i = 1 gives [a, c].
 */
package com.belsavia.smasapp.ui.admin

class RemoveShownItemAction(
    private val onChange: (List<String>) -> Unit,
    private val shown: List<String>,
    private val i: Int
) : () -> Unit {
    override fun invoke() {
        onChange.invoke(shown.filterIndexed { idx, _ -> idx != i })
    }
}
