/*
 * Immutable value that groups two validity flags, a numeric total and an optional hint.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosCognitiveTotalStatus(
    val allValid: Boolean,
    val total: Double,
    val isTotalValid: Boolean,
    val hint: String?,
)
