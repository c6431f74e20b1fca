/*
 * Renders the student "Me" page as one scrolling list: a header, a profile card built from the
 * identity parameters, one settings block for each entry in sections, and a footer line. The list
 * is centred and capped in width on wide screens. Its spacing and colours come from the student
 * theme tokens provided through a composition local.
 */
package com.belsavia.smasapp.ui.student.shell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.avatar.MeHeader
import app.avatar.ProfileCard
import app.avatar.SettingsSection
import app.avatar.StyledText
import com.belsavia.smasapp.ui.student.me.StudentMeSection
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

@Composable
fun StudentMeScreen(
    fullName: String,
    usernameLine: String?,
    details: List<String>,
    classCountText: String?,
    avatar: @Composable () -> Unit,
    onViewProfile: () -> Unit,
    sections: List<StudentMeSection>,
    footer: String,
    modifier: Modifier = Modifier
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    // The remembered list state keeps the scroll position across recompositions of this screen.
    val listState = rememberLazyListState()

    // The Box fills the screen with the page background and centres the narrower list, so the
    // background still spans the area beside the width cap.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.pageBackground),
        contentAlignment = Alignment.TopCenter
    ) {
        // Because widthIn comes before fillMaxSize, a 1000dp-wide screen gets a 720dp list while a
        // 400dp phone gets the full 400dp.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .widthIn(max = 720.dp)
                .fillMaxSize()
                .statusBarsPadding(),
            contentPadding = PaddingValues(
                horizontal = tokens.spacing.gutter,
                vertical = tokens.spacing.lg
            ),
            verticalArrangement = Arrangement.spacedBy(tokens.spacing.lg)
        ) {
            item(key = "title") {
                MeHeader()
            }
            item(key = "profile") {
                ProfileCard(
                    fullName,
                    usernameLine,
                    details,
                    classCountText,
                    avatar,
                    onViewProfile
                )
            }
            // The "section-" prefix keeps section keys apart from the fixed item keys. Lazy item
            // keys must be unique, so two sections sharing a key fail at runtime.
            sections.forEach { section ->
                item(key = "section-${section.key}") {
                    SettingsSection(section)
                }
            }
            item(key = "footer") {
                StyledText(footer)
            }
        }
    }
}
