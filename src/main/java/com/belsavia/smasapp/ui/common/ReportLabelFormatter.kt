package com.belsavia.smasapp.ui.common

import app.dto.ClassContentReportReason

/**
 * Appends the count only when it exceeds one: a count of 3 gives "Spam (3)", and a count of 1
 * gives "Spam".
 */
val ReportLabelFormatter: (ClassContentReportReason) -> String = { reason -> if (reason.count > 1) "${reason.label} (${reason.count})" else reason.label }
