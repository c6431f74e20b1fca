/*
 * Creates mutable state whose initial value is the profile's full name.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.mutableStateOf
import com.belsavia.smasapp.StudentProfile

private fun ProfileNameState(profile: StudentProfile) = mutableStateOf(profile.fullName)
