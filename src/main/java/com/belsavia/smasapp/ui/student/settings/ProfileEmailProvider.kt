/*
 * Returns a new mutable state seeded with the profile's email on each call, typed as Any?.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.mutableStateOf
import com.belsavia.smasapp.StudentProfile

internal class ProfileEmailProvider(
    private val profile: StudentProfile,
) : () -> Any? {
    override fun invoke(): Any? {
        return mutableStateOf(profile.email)
    }
}
