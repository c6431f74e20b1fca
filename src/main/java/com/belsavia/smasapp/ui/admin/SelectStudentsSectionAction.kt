package com.belsavia.smasapp.ui.admin

/** Switches the admin dashboard to the Students section. */
class SelectStudentsSectionAction(
    private val onSelectSection: (AdminSection) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The target section is always Students, whatever section is showing.
        onSelectSection(AdminSection.Students)
    }
}
