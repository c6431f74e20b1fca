/*
 * Renders one HTML table cell for a student and grade term: the formatted component weight,
 * followed by the term's suffix.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradeTerm

class TermCellRenderer(
    private val student: AdminSubjectGradebookStudentRow,
) : (GradeTerm) -> String {
    /**
     * The weight comes from GradeFormatter.getComponentWeight for this term's id and is formatted
     * by formatTermWeight; termWeightSuffix's result is appended inside the same td.
     */
    override fun invoke(term: GradeTerm): String =
        "<td>${formatTermWeight(GradeFormatter.getComponentWeight(student, term.id))}${
            termWeightSuffix(student, term.id)
        }</td>"
}
