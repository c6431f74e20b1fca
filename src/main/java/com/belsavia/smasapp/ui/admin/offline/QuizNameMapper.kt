/*
 * Maps a student results response to its success field and drops the rest.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminStudentResultsResponse

internal class QuizNameMapper : (AdminStudentResultsResponse) -> Any?
{
  override fun invoke(rows: AdminStudentResultsResponse): Any?
  {
    return rows.success;
  }
}
