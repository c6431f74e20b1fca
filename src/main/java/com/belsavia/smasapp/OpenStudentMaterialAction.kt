/*
 * Opens a material when invoked, passing its file URL, or its reference link when the file URL is
 * blank.
 */
package com.belsavia.smasapp

import android.content.Context

internal class OpenStudentMaterialAction(
    private val item: StudentAggregatedMaterial,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        openStudentTaskUrl(
            context,
            item.material.file_url.ifBlank { item.material.reference_link }
        )
    }
}
