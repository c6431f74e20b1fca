/*
 * Callable that selects the Overview admin section through the given callback.
 */
package com.belsavia.smasapp.ui.admin

private class SelectOverviewAction5(
    private val onSelectSection: (AdminSection) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelectSection(AdminSection.Overview)
    }
}
