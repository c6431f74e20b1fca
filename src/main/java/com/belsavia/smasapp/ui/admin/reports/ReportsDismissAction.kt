/*
 * Dismiss action that clears the pending report through PendingReportHolder.setPending(null).
 */
package com.belsavia.smasapp.ui.admin.reports

import kotlin.jvm.internal.Lambda

object ReportsDismissAction : Lambda<Unit>(0), () -> Unit { override fun invoke() { PendingReportHolder.setPending(null) } }
