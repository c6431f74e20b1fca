/*
 * Captures the profile card's inputs in an object typed as a composable lambda; invoking it draws
 * the card with those stored values.
 */
package com.belsavia.smasapp.ui.student.me

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.ProfileCard

/** Renders the shared [ProfileCard] with the student's identity. */
internal class StudentMeProfileComposable(
    private val fullName: String,
    private val usernameLine: String,
    private val details: List<String>,
    private val classCountText: String,
    private val avatar: @Composable () -> Unit,
    private val onViewProfile: () -> Unit,
    private val modifier: Modifier,
    private val photoModel: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match the ProfileCard parameter
        // list; photoModel may be null.
        ProfileCard(
            fullName,
            usernameLine,
            details,
            classCountText,
            avatar,
            onViewProfile,
            modifier,
            photoModel,
        )
    }
}
