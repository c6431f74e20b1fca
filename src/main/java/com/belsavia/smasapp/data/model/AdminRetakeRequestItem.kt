/*
 * Pairs a user (username, full name) with a quiz (id, title).
 */
package com.belsavia.smasapp.data.model

data class AdminRetakeRequestItem(
    val username: String,
    val full_name: String,
    val quiz_id: Int,
    val quiz_title: String
)
