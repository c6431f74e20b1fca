/*
 * Loads the admin quiz list with one suspending listQuizzes call.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService
import app.dto.AdminQuizListResponse

suspend fun LoadResultsContinuation(api: SmasApiService): AdminQuizListResponse = api.listQuizzes()
