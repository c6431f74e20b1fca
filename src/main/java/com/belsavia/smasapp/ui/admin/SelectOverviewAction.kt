/*
 * Wraps a section-selection callback as a no-argument action, so a click handler can request the
 * Overview section.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminSection
import kotlin.Function0
import kotlin.Function1
import kotlin.Unit

/** Returns to the Overview section. */
class SelectOverviewAction(
    private val onSelectSection: Function1<AdminSection, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onSelectSection(AdminSection.Overview)
    }
}
