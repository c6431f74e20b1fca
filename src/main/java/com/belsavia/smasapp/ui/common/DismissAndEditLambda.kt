/*
 * When invoked, calls onDismiss first and then onEdit, always in that order.
 */
package com.belsavia.smasapp.ui.common

internal class DismissAndEditLambda(
    private val onDismiss: () -> Unit,
    private val onEdit: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
        onEdit()
    }
}
