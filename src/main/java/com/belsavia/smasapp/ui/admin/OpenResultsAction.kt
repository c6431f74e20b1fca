/*
 * Adapts a section selector into a no-argument callback that selects the Results section.
 */
package com.belsavia.smasapp.ui.admin

internal class OpenResultsAction(
    private val onSelectSection: (AdminSection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSelectSection(AdminSection.Results)
    }
}
