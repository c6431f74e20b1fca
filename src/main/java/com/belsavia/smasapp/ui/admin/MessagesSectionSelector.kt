/*
 * Switches the admin screen to the Messages section when invoked.
 */
package com.belsavia.smasapp.ui.admin

private class MessagesSectionSelector(
    private val onSelectSection: (AdminSection) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectSection(AdminSection.Messages)
    }
}
