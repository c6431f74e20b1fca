/*
 * Bundles attachment details, a click handler, a modifier and two flag values into a function that
 * Compose can call with a Composer and a change mask. Each call forwards them to
 * AttachmentComposables.AttachmentRow.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.AttachmentComposables

class AttachmentRowContent(
    private val attachmentName: String,
    private val attachmentUrl: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AttachmentComposables.AttachmentRow(
            attachmentName,
            attachmentUrl,
            onClick,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
