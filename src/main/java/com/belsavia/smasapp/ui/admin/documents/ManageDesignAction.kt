/*
 * Forwards the bound design's id to the manage callback, so each row can hold a ready-made click
 * handler.
 */
package com.belsavia.smasapp.ui.admin.documents

import com.belsavia.smasapp.data.model.DocumentDesignItem

internal class ManageDesignAction(
    private val onManage: (String) -> Unit,
    private val design: DocumentDesignItem,
) : () -> Unit {
    override fun invoke() {
        onManage(design.id)
    }
}
