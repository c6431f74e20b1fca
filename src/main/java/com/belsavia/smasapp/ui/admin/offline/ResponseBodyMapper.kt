/*
 * Maps a gradebook response to its success field; syncQuizScoresJob passes it to executeRequest.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminGradebookResponse

internal class ResponseBodyMapper : (AdminGradebookResponse) -> Any?
{
  override fun invoke(gradebook: AdminGradebookResponse): Any?
  {
    return gradebook.success;
  }
}
