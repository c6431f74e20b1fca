/*
 * Binds a result count into a no-argument callback that passes that count to onConfirm.
 */
package com.belsavia.smasapp.ui.admin

internal class ConfirmResultAction(
    private val onConfirm: (Int) -> Unit,
    private val resultCount: Int
) : () -> Unit {
    override fun invoke() {
        onConfirm(resultCount)
    }
}
