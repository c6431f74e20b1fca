/*
 * Share action for a generated TOS package. It sends the package's template JSON through
 * shareJsonTemplate, using a file name built from the subject code, assessment type and mode.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import app.dto.TosGenerationPackageResponse
import androidx.compose.foundation.layout.ColumnScope

internal class ShareJsonAction(
    private val current: TosGenerationPackageResponse,
    private val column: ColumnScope,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val templateJson = current.template_json
        // If the package has no template JSON, the click does nothing.
        if (templateJson != null) {
            // Any exception thrown while building the file name or sharing is caught here. It is
            // shown as a short toast instead of propagating.
            runCatching {
                shareJsonTemplate(
                    context = context,
                    jsonText = templateJson,
                    fileName = TosGenerationUtils.buildFileName(
                        subjectCode = current.subjectCode,
                        assessmentType = current.assessmentType,
                        mode = current.mode,
                    ),
                )
            }.onFailure {
                Toast.makeText(context, "Could not share the JSON file.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
