/*
 * Wraps a StudentName call as parameterless content, fixing the student, size, photo flag and dark
 * flag at construction, so changing any of them needs a new instance.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.PickerStudent

internal class StudentAvatarContent(
    private val student: PickerStudent,
    private val size: Int,
    private val showPhotos: Boolean,
    private val dark: Boolean
) : @Composable () -> Unit {
    @Composable override fun invoke() = run { StudentName(student, size, showPhotos, dark) }
}
