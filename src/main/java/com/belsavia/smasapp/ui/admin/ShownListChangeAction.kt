/*
 * Joins the shown strings with no separator and reports the result through onChange.
 */
package com.belsavia.smasapp.ui.admin

internal class ShownListChangeAction(private val onChange: (String) -> Unit, private val shown: List<String>) : () -> Unit {
    override fun invoke() {
        // For example, ["1","2"] gives "12".
        onChange(shown.joinToString(""))
    }
}
