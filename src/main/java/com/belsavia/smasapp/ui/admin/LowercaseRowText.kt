/*
 * Maps a gradebook row to its username in lowercase, using Locale.ROOT so the result does not vary
 * with device language.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow
import java.util.Locale

object LowercaseRowText : kotlin.jvm.functions.Function1<AdminGradebookResultRow, String> {
  override fun invoke(row: AdminGradebookResultRow): String {
    return row.username.lowercase(Locale.ROOT)
  }
}
