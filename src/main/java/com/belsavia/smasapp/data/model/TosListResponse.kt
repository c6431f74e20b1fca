package com.belsavia.smasapp.data.model

// ---- List ----

data class TosListResponse(
    val success: Boolean,
    val tos_list: List<TosSummaryItem> = emptyList(),
    val message: String? = null,
)
