/*
 * A restart lambda whose every call re-renders the moderation sheet from the captured state.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.ClassContentReportItem

// Runs the moderation sheet again with the arguments it was first called with.
class ReportModerationContent(private val reports: List<ClassContentReportItem>, private val moderate: Function3<Int, String, String, Unit>, private val onModerated: Function2<Int, String, Unit>, private val onDismiss: Function0<Unit>, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Passes the stored changed flags with the lowest bit forced on, through
        // updateChangedFlags, and ignores the incoming flags argument.
        ContentReportDialogs.ModerationSheet(reports, moderate, onModerated, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}
