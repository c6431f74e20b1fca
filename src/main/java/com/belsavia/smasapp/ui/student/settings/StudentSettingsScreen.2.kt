package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Wallpaper
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.student.me.StudentMeAction
import com.belsavia.smasapp.ui.student.me.StudentMeSection
import com.belsavia.smasapp.ui.student.me.StudentMeSectionCard
import com.belsavia.smasapp.ui.student.me.StudentMeTone
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

/**
 * Stateless hub: every row only reports which StudentSettingsPage to open through onOpen, and the
 * caller decides how to navigate.
 */
@Composable
private fun SettingsHub(
    installedVersion: String,
    personalInfoDirty: Boolean,
    homeBannerLabel: String,
    onBack: () -> Unit,
    onOpen: (StudentSettingsPage) -> Unit,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors

    SettingsPageHeader(
        title = "Settings",
        onBack = onBack,
        subtitle = "Manage your profile, security and app preferences.",
        showBack = true,
    )

    // The Personal Information caption switches to "Unsaved changes" while personalInfoDirty is
    // true, so unsaved edits stay visible after leaving that page.
    StudentMeSectionCard(
        section = StudentMeSection(
            id = "account",
            title = "Account",
            actions = listOf(
                StudentMeAction(
                    id = "personal",
                    label = "Personal Information",
                    icon = Icons.Filled.Badge,
                    onClick = { onOpen(StudentSettingsPage.PERSONAL_INFO) },
                    caption = if (personalInfoDirty) "Unsaved changes" else "Your account and student details",
                ),
                StudentMeAction(
                    id = "photo",
                    label = "Profile Photo",
                    icon = Icons.Filled.AccountCircle,
                    tone = StudentMeTone.TEAL,
                    onClick = { onOpen(StudentSettingsPage.PROFILE_PHOTO) },
                    caption = "Update your student profile photo",
                ),
                StudentMeAction(
                    id = "security",
                    label = "Account Security",
                    icon = Icons.Filled.Lock,
                    tone = StudentMeTone.VIOLET,
                    onClick = { onOpen(StudentSettingsPage.SECURITY) },
                    caption = "Change your password",
                ),
            ),
        ),
    )

    // The updates row calls settingsVersionLabel separately from the footer, so both show the same
    // label, or the row falls back to a generic caption when it is null.
    StudentMeSectionCard(
        section = StudentMeSection(
            id = "app",
            title = "App",
            actions = listOf(
                StudentMeAction(
                    id = "banner",
                    label = "Home Banner",
                    icon = Icons.Filled.Wallpaper,
                    tone = StudentMeTone.BLUE,
                    onClick = { onOpen(StudentSettingsPage.HOME_BANNER) },
                    caption = homeBannerLabel,
                ),
                StudentMeAction(
                    id = "updates",
                    label = "App & Updates",
                    icon = Icons.Filled.SystemUpdate,
                    tone = StudentMeTone.NEUTRAL,
                    onClick = { onOpen(StudentSettingsPage.APP_UPDATES) },
                    caption = settingsVersionLabel(installedVersion) ?: "App version and updates",
                ),
            ),
        ),
    )

    // Inset by the extra-small spacing token so the footer text lines up with the card content
    // above.
    Column(modifier = Modifier.padding(start = tokens.spacing.xs)) {
        Text(
            "SMAS Student",
            color = colors.textMuted,
            style = tokens.type.meta.copy(fontWeight = FontWeight.SemiBold),
        )
        // The footer drops the version line entirely when settingsVersionLabel gives null, rather
        // than showing an empty or placeholder line, so the footer may hold only the app name.
        settingsVersionLabel(installedVersion)?.let { versionLabel ->
            Text(versionLabel, color = colors.textMuted, style = tokens.type.meta)
        }
    }
}
