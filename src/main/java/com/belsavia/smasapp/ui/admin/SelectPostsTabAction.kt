/*
 * Callback that first asks for the "Posts" classes tab and then switches the admin section to
 * Classes, in that order.
 */
package com.belsavia.smasapp.ui.admin

private class SelectPostsTabAction(
    private val onRequestClassesTab: (String) -> Unit,
    private val onSelectSection: (AdminSection) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRequestClassesTab("Posts")
        onSelectSection(AdminSection.Classes)
    }
}
