/*
 * Composable slot content that forwards its held results list, the subject and date label
 * functions, the PDF export flag and the four item callbacks to
 * ResultsComponentsKt.showResultsList. They are passed unchanged and in constructor order, along
 * with the composer. It adds no layout of its own.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentQuizResultItem
import kotlin.jvm.internal.Lambda

class ResultsListContent(
    private val results: List<AdminStudentQuizResultItem>,
    private val subjectOf: Function1<AdminStudentQuizResultItem, String?>,
    private val dateLabel: Function1<AdminStudentQuizResultItem, String?>,
    private val isExportingPdf: Boolean,
    private val onOpen: Function1<AdminStudentQuizResultItem, Unit>,
    private val onExportPdf: Function1<AdminStudentQuizResultItem, Unit>,
    private val onSaveRemark: Function2<AdminStudentQuizResultItem, String?, Unit>,
    private val onDelete: Function2<AdminStudentQuizResultItem, *, Unit>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {

    override fun invoke(p1: R.o_2, p2: Int) {
        val composer = p1
        // The p2 argument is ignored. The last argument comes from R.p_2.b0 applied to the stored
        // changed value with bit 0 set, so 4 becomes 5 and 5 stays 5.
        ResultsComponentsKt.showResultsList(
            results,
            subjectOf,
            dateLabel,
            isExportingPdf,
            onOpen,
            onExportPdf,
            onSaveRemark,
            onDelete,
            composer,
            R.p_2.b0(changed or 1)
        )
    }
}
