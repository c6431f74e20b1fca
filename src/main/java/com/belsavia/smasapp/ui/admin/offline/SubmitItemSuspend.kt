/*
 * Fetches one student's result detail through the API, using the item's quiz and result ids.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService
import app.dto.AdminStudentQuizResultItem

suspend fun submitItemSuspend(api: SmasApiService, username: String, item: AdminStudentQuizResultItem) =
    api.getStudentResultDetail(username, item.quiz_id, item.result_id)
