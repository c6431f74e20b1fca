/*
 * Click handler that always selects the Messages admin section through the callback.
 */
package com.belsavia.smasapp.ui.admin

class SelectMessagesSectionAction(
    private val onSelectSection: (AdminSection) -> Unit
) : () -> Unit {
    override fun invoke() = onSelectSection(AdminSection.Messages)
}
