/*
 * Builds a lookup that reloads the stored exports and returns the first one whose exam id matches,
 * or null.
 */
package com.belsavia.smasapp.ui.admin.offline

internal fun exportByExamId(store: OfflineExamExportStore): (String) -> OfflineExamExportRecord? {
    return { examId -> store.loadExports().firstOrNull { it.examId == examId } }
}
