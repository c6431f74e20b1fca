package com.belsavia.smasapp.data.model

// ---- Matrix rows ----

data class TosMatrixRowItem(
    val matrix_id: Int,
    val tos_id: Int,
    val tos_topic_id: Int,
    val remember_items: Int = 0,
    val understand_items: Int = 0,
    val apply_items: Int = 0,
    val analyze_items: Int = 0,
    val evaluate_items: Int = 0,
    val create_items: Int = 0,
)
