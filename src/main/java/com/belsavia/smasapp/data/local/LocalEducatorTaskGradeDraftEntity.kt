/*
 * Plain data holder for a grade draft for one task submission, where the score is kept as text and
 * pendingSync defaults to false.
 */
package com.belsavia.smasapp.data.local

data class LocalEducatorTaskGradeDraftEntity(
    val id: Long = 0,
    val ownerAdminUsername: String,
    val taskId: String,
    val submissionId: String,
    val scoreText: String = "",
    val feedback: String = "",
    val pendingSync: Boolean = false
)
