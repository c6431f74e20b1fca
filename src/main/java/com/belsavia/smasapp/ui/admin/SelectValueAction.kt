/*
 * Callback that passes its fixed captured value to the selection handler.
 */
package com.belsavia.smasapp.ui.admin

class SelectValueAction(
    private val onSelect: (String) -> Unit,
    private val value: String,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(value)
    }
}
