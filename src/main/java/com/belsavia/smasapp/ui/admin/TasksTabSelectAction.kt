package com.belsavia.smasapp.ui.admin

/**
 * Opens the Tasks tab of the Classes section
 */
internal class TasksTabSelectAction(
    private val onRequestClassesTab: (String) -> Unit,
    private val onSelectSection: (AdminSection) -> Unit,
) : () -> Unit {
    /**
     * Requests the Tasks tab first, then switches the section to Classes.
     */
    override fun invoke() {
        onRequestClassesTab("Tasks")
        onSelectSection(AdminSection.Classes)
    }
}
