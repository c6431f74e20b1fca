package com.belsavia.smasapp

// Sohbet Mesaj Veri Modeli
data class ChatMsg(
    val id: Int = 0,
    val sender: String,
    val content: String,
    val type: String = "student",
    val isSystem: Boolean = false,
    val timestampLabel: String = "", // Saat etiketi
    val attachmentUrl: String? = null,
    val attachmentName: String? = null,
    val attachmentKind: String? = null,
    val isPinned: Boolean = false
)
