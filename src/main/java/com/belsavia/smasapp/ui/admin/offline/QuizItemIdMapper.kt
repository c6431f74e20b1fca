/*
 * Maps a class materials response to its success field and drops the rest.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminClassMaterialsResponse

private class QuizItemIdMapper : (AdminClassMaterialsResponse) -> Any?
{
  override fun invoke(response: AdminClassMaterialsResponse): Any?
  {
    return response.success;
  }
}
