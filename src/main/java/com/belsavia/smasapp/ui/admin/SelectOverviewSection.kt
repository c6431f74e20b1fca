/*
 * Click callback that always selects the Overview admin section.
 */
package com.belsavia.smasapp.ui.admin

class SelectOverviewSection(private val onSelectSection: (AdminSection) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onSelectSection(AdminSection.Overview)
    }
}
