/*
 * Zero-argument callback that binds one attachment to the open handler, so invoking it passes that
 * attachment onward.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda
import model.Attachment

internal class AttachmentOpenAction(
    private val onOpenAttachment: (Attachment) -> Unit,
    private val attachment: Attachment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onOpenAttachment(this.attachment)
    }
}
