/*
 * Asks the given callback to switch to the Overview admin section.
 */
package com.belsavia.smasapp.ui.admin

fun selectOverviewSection(onSelectSection: (AdminSection) -> Unit) {
    onSelectSection(AdminSection.Overview)
}
