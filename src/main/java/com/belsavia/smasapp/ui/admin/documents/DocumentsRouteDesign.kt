package com.belsavia.smasapp.ui.admin.documents

/**
 * A document design row: its id, display name and kind label.
 */
data class DocumentsRouteDesign(
    val id: String,
    val name: String,
    val kindLabel: String
)
