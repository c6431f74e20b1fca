/*
 * Saves the rename only when a validated name was captured; a null name makes the click do
 * nothing.
 */
package com.belsavia.smasapp.ui.admin.documents

internal class SaveRenameAction(
    private val valid: String?,
    private val onSave: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        valid?.let { onSave(it) }
    }
}
