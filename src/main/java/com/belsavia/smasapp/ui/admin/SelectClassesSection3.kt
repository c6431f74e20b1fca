/*
 * Click handler that passes AdminSection.Classes to the supplied section selector.
 */
package com.belsavia.smasapp.ui.admin

private class SelectClassesSection3(
    private val onSelectSection: (AdminSection) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelectSection(AdminSection.Classes)
}
