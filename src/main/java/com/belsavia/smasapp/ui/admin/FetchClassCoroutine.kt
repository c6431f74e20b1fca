/*
 * Suspends while the admin API lists educator posts for the given class, with a limit of 30.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.ClassInfo

suspend fun FetchClassCoroutine(classInfo: ClassInfo): ListAdminPostsResponse = AdminApiClient.adminApiService.listEducatorPosts(
    classId = classInfo.classId,
    limit = 30,
)
