/*
 * Pairs an approved question ID with the ID order from before that approval.
 */
package com.belsavia.smasapp.ui.admin

internal data class PracticeApprovalFollowUp(
    val approvedQuestionId: Int,
    val queueOrderBeforeApproval: List<Int>
)
