/*
 * Binds one fixed action to a callback as a no-argument function.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class TosDetailActionClick(
    private val onAction: (TosDetailsAction) -> Unit,
    private val action: TosDetailsAction,
) : () -> Unit {
    override fun invoke() = onAction(action)
}
