/*
 * Predicate that answers true only for a StudentClassFigures whose standing is DROPPED; any other
 * argument type throws ClassCastException.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.reports.ReportStatus
import com.belsavia.smasapp.ui.admin.reports.StudentClassFigures

object DroppedReportFilter : (Any?) -> Any? {
    override fun invoke(report: Any?): Any? {
        return (report as StudentClassFigures).standing == ReportStatus.DROPPED
    }
}
