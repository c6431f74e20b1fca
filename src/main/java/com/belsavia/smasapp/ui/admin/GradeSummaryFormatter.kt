package com.belsavia.smasapp.ui.admin

import android.text.TextUtils
import app.dto.GradingSystemConfig

/** One HTML line per grade group: the escaped group label, an en dash, then the group summary. */
fun GradeSummaryFormatter(grading: GradingSystemConfig): (String) -> String = { group ->
    TextUtils.htmlEncode(gradeGroupLabel(grading, group)) + " &ndash; " + gradeGroupSummary(grading, group)
}
