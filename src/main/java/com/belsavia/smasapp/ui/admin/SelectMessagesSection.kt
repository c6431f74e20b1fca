/*
 * Requests a switch to the Messages admin section through the given callback.
 */
package com.belsavia.smasapp.ui.admin

private class SelectMessagesSection(
    private val onSelectSection: (AdminSection) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectSection.invoke(AdminSection.Messages)
    }
}
