/*
 * Plain data holder for one JSON payload string per student, class, payload type and item, where
 * only id has a default.
 */
package com.belsavia.smasapp.data.local

data class LocalStudentClassPayloadEntity(
    val id: Long = 0,
    val ownerStudentUsername: String,
    val classId: String,
    val payloadType: String,
    val itemId: String,
    val payloadJson: String,
    val updatedAt: String
)
