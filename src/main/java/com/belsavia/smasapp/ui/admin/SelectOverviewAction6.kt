/*
 * Click action that passes AdminSection.Overview to the section-selection callback.
 */
package com.belsavia.smasapp.ui.admin

class SelectOverviewAction6(val onSelectSection: (AdminSection) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelectSection(AdminSection.Overview)
    }
}
