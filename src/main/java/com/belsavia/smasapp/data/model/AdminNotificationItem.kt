/*
 * Holds one admin notification; read defaults to false, other fields to null.
 */
package com.belsavia.smasapp.data.model

data class AdminNotificationItem(
    val message: String? = null,
    val read: Boolean = false,
    val created_at: String? = null,
    val type: String? = null
)
