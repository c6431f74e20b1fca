package com.belsavia.smasapp.data.model

/**
 * The new name for a document design.
 */
data class DocumentDesignRenameRequest(
    val name: String
)
