/*
 * Switches the admin view to the Results section through the section-selection callback.
 */
package com.belsavia.smasapp.ui.admin

internal class QuizzesSectionResultsNav(
    private val onSelectSection: (AdminSection) -> Unit,
) : () -> Unit {

    override fun invoke() {

        onSelectSection(AdminSection.Results)
    }
}
