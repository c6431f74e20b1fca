/*
 * Concatenates shown with no separator, e.g. ["1","2"] gives "12", and sends it to onChange.
 */
package com.belsavia.smasapp.ui.admin

internal class JoinShownValuesAction(
    private val onChange: (String) -> Unit,
    private val shown: List<String>
) : () -> Unit {
    override fun invoke() = onChange(shown.joinToString(""))
}
