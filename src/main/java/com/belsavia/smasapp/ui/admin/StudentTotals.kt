/*
 * Pairs an educator class student with four integer tallies and a list of mark strings.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.EducatorClassStudent

data class StudentTotals(
    val student: EducatorClassStudent,
    val p: Int,
    val a: Int,
    val l: Int,
    val e: Int,
    val marks: List<String>,
)
