/*
 * Creates mutable state whose initial value is the profile's email.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.mutableStateOf
import com.belsavia.smasapp.StudentProfile

private fun ProfileEmailState(profile: StudentProfile) = mutableStateOf(profile.email)
