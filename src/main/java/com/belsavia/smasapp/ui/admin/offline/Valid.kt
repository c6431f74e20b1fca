/*
 * Successful validation outcome, holding the result together with its export record.
 */
package com.belsavia.smasapp.ui.admin.offline

data class Valid(
    val result: OfflineExamResult,
    val export: OfflineExamExportRecord,
) : ValidationResult()
