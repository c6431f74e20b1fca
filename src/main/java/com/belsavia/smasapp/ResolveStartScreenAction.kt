package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dto.AdminSession
import app.dto.ClassEntity

/**
 * Initial state for the current screen: a saved admin session leads to
 * [Screen.EducatorSubscriptionChecking]; else a saved student session leads
 * to [Screen.Dashboard]; else [Screen.Login].
 */
class ResolveStartScreenAction(
    private val restoredAdminSession: AdminSession?,
    private val restoredStudent: ClassEntity?
) : () -> MutableState<Screen> {
    override fun invoke(): MutableState<Screen> = mutableStateOf(
        when {
            // An admin session takes priority, so a device holding both sessions starts in the
            // educator flow.
            restoredAdminSession != null -> Screen.EducatorSubscriptionChecking
            // Reached only when no admin session was restored.
            restoredStudent != null -> Screen.Dashboard
            else -> Screen.Login
        }
    )
}
