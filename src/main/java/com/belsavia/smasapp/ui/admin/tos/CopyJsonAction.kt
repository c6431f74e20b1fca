/*
 * Copies the package's template JSON to the clipboard under the label "SMAS JSON", and does
 * nothing when that JSON is null.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import app.dto.TosGenerationPackageResponse

internal class CopyJsonAction(private val current: TosGenerationPackageResponse, private val context: Context) : () -> Unit {
    override fun invoke() {
        current.template_json?.let { copyToClipboard(context, "SMAS JSON", it) }
    }
}
