/*
 * Labels a summary person as "n:" followed by their username, unchanged.
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionSummaryPerson

object SessionLabelFormatter : (LiveSessionSummaryPerson) -> String {
    override fun invoke(person: LiveSessionSummaryPerson): String = "n:${person.username}"
}
