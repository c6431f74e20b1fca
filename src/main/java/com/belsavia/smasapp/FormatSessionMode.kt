package com.belsavia.smasapp

/**
 * The live session's mode as the screens compare it ("PDF", "Whiteboard"), whatever case the
 * server sends; written from its callers. A blank mode reads as "PDF", the default elsewhere.
 */
fun formatSessionMode(mode: String?): String {
    val trimmed = mode?.trim().orEmpty()
    return when (trimmed.lowercase()) {
        "", "pdf" -> "PDF"
        "whiteboard" -> "Whiteboard"
        else -> trimmed
    }
}
