package com.belsavia.smasapp.data.model

// ---- Item-map rows ----

data class TosItemMapEntryItem(
    val item_map_id: Int,
    val tos_id: Int,
    val tos_topic_id: Int,
    val item_number: Int? = null,
    val cognitive_level: String,
    val question_uuid: String? = null,
)
