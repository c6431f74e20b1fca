/*
 * Holds a section and modifier in an object typed as a composable lambda; invoking it hands both
 * to SettingsSection.
 */
package com.belsavia.smasapp.ui.student.me

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.SettingsSection

/** Renders the shared [SettingsSection] for one Me section. */
internal class StudentMeSectionComposable(private val section: StudentMeSection, private val modifier: Modifier) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsSection(section, modifier)
    }
}
