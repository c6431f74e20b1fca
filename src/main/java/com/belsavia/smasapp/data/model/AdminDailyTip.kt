package com.belsavia.smasapp.data.model

// ─── Daily Tips ───────────────────────────────────────────────────────────────

data class AdminDailyTip(
    val should_show: Boolean = false,
    val id: String = "",
    val message: String = "",
)
