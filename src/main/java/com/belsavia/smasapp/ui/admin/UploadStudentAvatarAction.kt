/*
 * Passes the seed student's username to the avatar upload callback on each call.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminStudentItem

private class UploadStudentAvatarAction(
    private val onUploadStudentAvatar: (String) -> Unit,
    private val seed: AdminStudentItem
) : () -> Unit {
    override fun invoke() {
        onUploadStudentAvatar(seed.username)
    }
}
