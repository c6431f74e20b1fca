package com.belsavia.smasapp.ui.admin.documents

import app.dto.SharedDesignItem

/** An optional heading followed by its designs. */
data class SharedDesignGroup(
    val title: String?,
    val items: List<SharedDesignItem>
)
