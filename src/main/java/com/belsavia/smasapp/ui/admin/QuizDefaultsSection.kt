package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizDefaults
import app.dto.AdminQuizDefaultsUpdateRequest

/**
 * Settings → Assessment Settings, written from its call in AdminSettingsSectionContent: the rules
 * new assessments start with (retakes, showing answers, the focus-loss limit and what happens at
 * it, as antiCheatModeCard offers, screenshot blocking), each starting from the loaded defaults;
 * Save sends them.
 */
@Composable
internal fun QuizDefaultsSection(
    defaults: AdminQuizDefaults,
    saving: Boolean,
    onRefresh: () -> Unit,
    onSave: (AdminQuizDefaultsUpdateRequest) -> Unit,
) {
    val allowRetakes = remember(defaults) { mutableStateOf(defaults.quiz_allow_retakes) }
    val showAnswers = remember(defaults) { mutableStateOf(defaults.quiz_show_answers) }
    val focusLimit = remember(defaults) { mutableStateOf(defaults.anti_cheat_focus_limit.toString()) }
    val mode = remember(defaults) { mutableStateOf(defaults.anti_cheat_mode) }
    val antiScreenshot = remember(defaults) { mutableStateOf(defaults.anti_screenshot_enabled) }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedButton(onClick = onRefresh) { Text("Refresh assessment settings") }
        DefaultSwitch("Allow retakes", allowRetakes)
        DefaultSwitch("Show answers after submitting", showAnswers)
        OutlinedTextField(
            value = focusLimit.value,
            onValueChange = { focusLimit.value = it },
            label = { Text("Focus-loss limit") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Card(modifier = Modifier.fillMaxWidth()) { antiCheatModeCard(true, mode)(this) }
        DefaultSwitch("Block screenshots", antiScreenshot)
        Button(
            onClick = {
                onSave(
                    AdminQuizDefaultsUpdateRequest(
                        quiz_allow_retakes = allowRetakes.value,
                        quiz_show_answers = showAnswers.value,
                        anti_cheat_focus_limit = focusLimit.value.trim().toIntOrNull() ?: defaults.anti_cheat_focus_limit,
                        anti_cheat_mode = mode.value,
                        anti_screenshot_enabled = antiScreenshot.value,
                    ),
                )
            },
            enabled = !saving,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(if (saving) "Saving..." else "Save Assessment Settings")
        }
    }
}

@Composable
private fun DefaultSwitch(label: String, state: MutableState<Boolean>) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = state.value, onCheckedChange = { state.value = it })
    }
}

/** One option of antiCheatModeCard: a filled button when selected, outlined otherwise. */
@Composable
internal fun ModeOptionButton(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    if (selected) {
        Button(onClick = onClick, modifier = modifier) { Text(label) }
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier) { Text(label) }
    }
}
