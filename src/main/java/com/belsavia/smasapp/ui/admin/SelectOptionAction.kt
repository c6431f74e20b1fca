/*
 * Hands onChange moveItem's result for position i to i + 1 in shown.
 */
package com.belsavia.smasapp.ui.admin

class SelectOptionAction(
    private val onChange: (List<String>) -> Unit,
    private val shown: List<String>,
    private val i: Int
) : () -> Unit {

    override fun invoke() {
        onChange(moveItem(i, i + 1, shown))
    }

}
