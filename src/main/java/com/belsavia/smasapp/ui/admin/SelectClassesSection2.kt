package com.belsavia.smasapp.ui.admin

/**
 * Callback that, when invoked, passes AdminSection.Classes to onSelectSection.
 */
class SelectClassesSection2(
    private val onSelectSection: (AdminSection) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onSelectSection(AdminSection.Classes)
    }
}
