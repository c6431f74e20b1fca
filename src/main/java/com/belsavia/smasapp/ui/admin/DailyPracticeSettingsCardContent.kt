/*
 * Builds the composable body of the Daily Practice settings card from state holders the caller
 * owns, and creates no state of its own. Each MutableState is read inside the returned lambda, so
 * a change to any of them recomposes the card. User input reaches those states only through the
 * action objects passed as click and change handlers. The pickers form a chain: the topic opener
 * receives the chosen domain, and the competency opener the chosen topic. The save action receives
 * every state shown here plus inventory, readiness and showConfigurator.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.ClassPracticeInventory
import app.dto.StudentClassSummary
import app.dto.TaxonomyItem
import kotlinx.coroutines.CoroutineScope

/**
 * Card content for the Daily Practice settings: domain, optional topic/competency,
 * question count (3-10), the enable toggle, save status messages and the save button.
 */
internal fun DailyPracticeSettingsCardContent(
    showDomainPicker: MutableState<Boolean>,
    selectedDomain: MutableState<TaxonomyItem?>,
    showTopicPicker: MutableState<Boolean>,
    selectedTopic: MutableState<TaxonomyItem?>,
    showCompetencyPicker: MutableState<Boolean>,
    selectedCompetency: MutableState<TaxonomyItem?>,
    questionsPerSession: MutableIntState,
    isEnabled: MutableState<Boolean>,
    saveErrorMessage: MutableState<String?>,
    saveSuccessMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    classInfo: StudentClassSummary,
    inventory: MutableState<ClassPracticeInventory?>,
    readiness: MutableState<String?>,
    showConfigurator: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The heading and labels take their colors from AdminColors rather than from the theme's
        // color scheme; only typography comes from MaterialTheme.
        Text(text = "Daily Practice Settings", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = AdminColors.primaryTextColor())
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Text(text = "Academic Domain", style = MaterialTheme.typography.labelMedium, color = AdminColors.secondaryTextColor())
            // Each click builds a fresh ShowDomainPickerAction around showDomainPicker and invokes
            // it at once, while the shown text comes from SubjectAreaLabel reading selectedDomain.
            Surface(onClick = { ShowDomainPickerAction(showDomainPicker)() }, modifier = Modifier.fillMaxWidth(fraction = 1.0f), shape = RoundedCornerShape(12.dp), color = Color.Transparent, border = BorderStroke(width = 1.dp, color = AdminColors.borderColor())) { SubjectAreaLabel(selectedDomain) }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Text(text = "Topic (optional)", style = MaterialTheme.typography.labelMedium, color = AdminColors.secondaryTextColor())
            // The topic opener is given selectedDomain as well as showTopicPicker, and the label
            // reads both topic and domain, so what it shows can vary with whether a domain is
            // chosen.
            Surface(onClick = { TopicPickerOpener(selectedDomain, showTopicPicker)() }, modifier = Modifier.fillMaxWidth(fraction = 1.0f), shape = RoundedCornerShape(12.dp), color = Color.Transparent, border = BorderStroke(width = 1.dp, color = AdminColors.borderColor())) { SubjectSelectorContent(selectedTopic, selectedDomain)() }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Text(text = "Competency (optional)", style = MaterialTheme.typography.labelMedium, color = AdminColors.secondaryTextColor())
            // Unlike the two pickers above, the action object itself is passed as onClick instead
            // of being wrapped in a lambda; it is built from selectedTopic, its parent in the
            // chain.
            Surface(onClick = OpenCompetencyPickerAction(selectedTopic, showCompetencyPicker), modifier = Modifier.fillMaxWidth(fraction = 1.0f), shape = RoundedCornerShape(12.dp), color = Color.Transparent, border = BorderStroke(width = 1.dp, color = AdminColors.borderColor())) { CompetencyHeader(selectedCompetency, selectedTopic) }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Text(text = "Questions per session", style = MaterialTheme.typography.labelMedium, color = AdminColors.secondaryTextColor())
            Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
                // Bounds are kept by disabling buttons: with the count at 3 minus is disabled and
                // plus enabled, at 10 the reverse, and at 5 both are enabled. The count is read
                // through AdminColors.readIntState three times per composition.
                IconButton(onClick = DecrementQuestionsAction(questionsPerSession), enabled = AdminColors.readIntState(questionsPerSession) > 3, content = DecreaseIcon)
                Text(text = AdminColors.readIntState(questionsPerSession).toString(), color = AdminColors.primaryTextColor(), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                IconButton(onClick = IncrementQuestionsPerSession(questionsPerSession), enabled = AdminColors.readIntState(questionsPerSession) < 10, content = { IncreaseIcon() })
                // This hint is fixed text and is not derived from the 3 and 10 used on the
                // buttons, so changing a bound means editing both places.
                Text(text = "(3-10, default 5)", style = MaterialTheme.typography.bodySmall, color = AdminColors.secondaryTextColor())
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Enable Daily Practice", color = AdminColors.primaryTextColor(), style = MaterialTheme.typography.bodyMedium)
                // The switch shows isEnabled.value and hands every toggle to EnabledStateSetter;
                // nothing in this card persists the change by itself.
                Switch(checked = isEnabled.value, onCheckedChange = EnabledStateSetter(isEnabled))
            }
            Text(text = "Turning this off stops new Daily Practice sessions. Students with an existing active session can still finish or resume it.", style = MaterialTheme.typography.bodySmall, color = AdminColors.secondaryTextColor())
        }
        // The error text is read once into a local so the null check smart-casts it and the same
        // value is rendered. The error and success boxes are independent, so both appear when both
        // messages are non-null.
        val invoke = saveErrorMessage.value
        if (invoke != null) {
            val shape = RoundedCornerShape(12.dp)
            // Fill and border both derive from the theme's error colors, at 45% and 25% opacity.
            val container: Color = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.45f)
            val borderColor: Color = MaterialTheme.colorScheme.error.copy(alpha = 0.25f)
            Surface(modifier = Modifier.fillMaxWidth(1.0f), shape = shape, color = container, border = BorderStroke(width = 1.dp, color = borderColor)) { MessageText3(invoke) }
        }
        val invoke2 = saveSuccessMessage.value
        if (invoke2 != null) {
            val shape2 = RoundedCornerShape(12.dp)
            // The fixed ARGB color is used at full opacity for the border and at 18% for the fill,
            // so unlike the error box it does not follow the theme's color scheme.
            val container2: Color = Color(4285781674L).copy(alpha = 0.18f)
            val borderColor2: Color = Color(4285781674L)
            Surface(modifier = Modifier.fillMaxWidth(1.0f), shape = shape2, color = container2, border = BorderStroke(width = 1.dp, color = borderColor2)) { MessageText4(invoke2) }
        }
        // While isSaving is true the button ignores taps, so a repeat save can start only once it
        // is false again. The label is also built from isSaving and applied with with so it runs
        // in the button's RowScope.
        Button(onClick = SaveConfiguratorAction(coroutineScope, selectedDomain, saveErrorMessage, saveSuccessMessage, questionsPerSession, selectedCompetency, selectedTopic, classInfo, isSaving, isEnabled, inventory, readiness, showConfigurator), enabled = !isSaving.value, modifier = Modifier.fillMaxWidth(1.0f), shape = RoundedCornerShape(12.dp)) { with(SaveButtonLabel5(isSaving)) { invoke() } }
    }
}
