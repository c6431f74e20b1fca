/*
 * Calls the summary callback with the id of the list item this action was built for.
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionListItem

class OpenSummaryAction(
    private val onOpenSummary: Function1<Int, Unit>,
    private val item: LiveSessionListItem,
) : Function0<Unit> {
    override fun invoke() {
        onOpenSummary(item.id)
    }
}
