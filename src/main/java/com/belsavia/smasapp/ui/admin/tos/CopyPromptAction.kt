/*
 * Copies the package's ai_prompt to the clipboard under the label "SMAS AI prompt"; a null prompt
 * makes invoking it do nothing.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosGenerationPackageResponse

import android.content.Context

internal class CopyPromptAction(
    private val current: TosGenerationPackageResponse,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        current.ai_prompt?.let { copyToClipboard(context, "SMAS AI prompt", it) }
    }
}
