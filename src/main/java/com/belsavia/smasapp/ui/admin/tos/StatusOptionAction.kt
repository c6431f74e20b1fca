/*
 * Passes its fixed status option to the onStatus callback when invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class StatusOptionAction(
    private val onStatus: (String) -> Unit,
    private val option: String
) : Function0<Unit> {
    override fun invoke() {
        onStatus(option)
    }
}
