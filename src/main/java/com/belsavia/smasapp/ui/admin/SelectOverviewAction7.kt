/*
 * Callback that asks the given selector to switch to the Overview admin section.
 */
package com.belsavia.smasapp.ui.admin

class SelectOverviewAction7(private val onSelectSection: (AdminSection) -> Unit) : Function0<Unit> {
    override fun invoke() { onSelectSection(AdminSection.Overview) }
}
