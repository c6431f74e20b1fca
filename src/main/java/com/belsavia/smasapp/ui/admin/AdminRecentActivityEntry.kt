package com.belsavia.smasapp.ui.admin

import n0.f_2

/**
 * sortKey is used to order entries. timeLabel is display text only.
 */
data class AdminRecentActivityEntry(
    val icon: f_2,
    val text: String,
    val subtext: String?,
    val timeLabel: String,
    val sortKey: Long
)
