/*
 * A callback that selects the Classes section through the given handler.
 */
package com.belsavia.smasapp.ui.admin

internal class SelectClassesSection(
    private val onSelectSection: (AdminSection) -> Unit
) : () -> Unit {
    override fun invoke() = onSelectSection(AdminSection.Classes)
}
