/*
 * Maps a gradebook result row to its quiz name, lowercased with locale-invariant rules.
 */
package com.belsavia.smasapp

import app.dto.AdminGradebookResultRow
import kotlin.jvm.internal.Lambda

class LowercaseLabelMapper : Lambda<String>(1), Function1<AdminGradebookResultRow, String> {
    override fun invoke(row: AdminGradebookResultRow): String = row.quiz_name.lowercase()
}
