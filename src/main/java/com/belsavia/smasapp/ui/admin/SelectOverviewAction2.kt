/*
 * No-argument callback that asks onSelectSection to show the Overview section.
 */
package com.belsavia.smasapp.ui.admin

class SelectOverviewAction2(
	private val onSelectSection: (AdminSection) -> Unit
) : () -> Unit {
	override fun invoke() = onSelectSection(AdminSection.Overview)
}
