/*
 * Click handler that passes its fixed class type to the selection callback.
 */
package com.belsavia.smasapp.ui.admin

private class SelectTypeAction(
    private val onTypeSelected: (ClassTypeOption) -> Unit,
    private val type: ClassTypeOption
) : Function0<Unit> {
    override fun invoke() {
        onTypeSelected(type)
    }
}
