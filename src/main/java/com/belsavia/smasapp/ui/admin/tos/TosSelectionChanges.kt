package com.belsavia.smasapp.ui.admin.tos

/**
 * Pending moves of questions to the reserve and to the exam.
 */
data class TosSelectionChanges(val toReserve: List<String>, val toExam: List<String>) {
    /**
     * True only when nothing is queued in either direction.
     */
    val isEmpty: Boolean get() = toReserve.isEmpty() && toExam.isEmpty()
}
