/*
 * Shared function mapping a student result detail response to its title.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminStudentResultDetailResponse
import kotlin.jvm.internal.Lambda

object ItemTitleSelector : Lambda<String>(0x1), Function1<AdminStudentResultDetailResponse, String> {

    override fun invoke(item: AdminStudentResultDetailResponse): String {
        return item.title;
    }
}
