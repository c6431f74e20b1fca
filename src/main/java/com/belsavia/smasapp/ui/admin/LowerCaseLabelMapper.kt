/*
 * Maps a gradebook result row to its label in lowercase; Locale.ROOT keeps the casing the same
 * whatever the device language.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.dto.AdminGradebookResultRow

object LowerCaseLabelMapper : Lambda<String>(1), Function1<AdminGradebookResultRow, String> {

    override fun invoke(row: AdminGradebookResultRow): String {
        val label = row.label
        return label.lowercase(Locale.ROOT)
    }
}
