package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminHelpContentUpdateRequest
import app.dto.AdminHelpFaqItem
import app.dto.AdminHelpGuideItem

/**
 * Settings → Student Help, written from its call in AdminSettingsSectionContent: the FAQ
 * (question and answer) and the guides (a title and its steps, one a line) shown to students,
 * each with remove and a form to add one, counted as "n Saved" like AdminFaqGuideContent; Save
 * sends both lists.
 */
@Composable
internal fun HelpContentSettingsSection(
    faqItems: List<AdminHelpFaqItem>,
    guideItems: List<AdminHelpGuideItem>,
    saving: Boolean,
    onRefresh: () -> Unit,
    onSave: (AdminHelpContentUpdateRequest) -> Unit,
) {
    val faqs = remember(faqItems) { mutableStateListOf(*faqItems.toTypedArray()) }
    val guides = remember(guideItems) { mutableStateListOf(*guideItems.toTypedArray()) }
    val question = remember { mutableStateOf("") }
    val answer = remember { mutableStateOf("") }
    val guideTitle = remember { mutableStateOf("") }
    val guideSteps = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedButton(onClick = onRefresh) { Text("Refresh help content") }
        Text("FAQ \u2022 ${faqs.size} Saved", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        if (faqs.isEmpty()) Text("No FAQ added yet.", style = MaterialTheme.typography.bodyMedium)
        faqs.toList().forEach { item ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.question, fontWeight = FontWeight.SemiBold)
                    Text(item.answer, style = MaterialTheme.typography.bodySmall)
                }
                OutlinedButton(onClick = { faqs.remove(item) }) { Text("Remove") }
            }
        }
        OutlinedTextField(
            value = question.value, onValueChange = { question.value = it }, label = { Text("Question") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = answer.value, onValueChange = { answer.value = it }, label = { Text("Answer") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedButton(onClick = {
            faqs.add(AdminHelpFaqItem(question = question.value.trim(), answer = answer.value.trim(), order = faqs.size))
            question.value = ""
            answer.value = ""
        }) { Text("Add FAQ") }
        HorizontalDivider()
        Text("Guides \u2022 ${guides.size} Saved", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        if (guides.isEmpty()) Text("No guides added yet.", style = MaterialTheme.typography.bodyMedium)
        guides.toList().forEach { item ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.title, fontWeight = FontWeight.SemiBold)
                    item.steps.forEachIndexed { i, step -> Text("${i + 1}. $step", style = MaterialTheme.typography.bodySmall) }
                }
                OutlinedButton(onClick = { guides.remove(item) }) { Text("Remove") }
            }
        }
        OutlinedTextField(
            value = guideTitle.value, onValueChange = { guideTitle.value = it }, label = { Text("Guide Title") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = guideSteps.value, onValueChange = { guideSteps.value = it }, label = { Text("Steps (one a line)") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedButton(onClick = {
            guides.add(
                AdminHelpGuideItem(
                    title = guideTitle.value.trim(),
                    steps = guideSteps.value.lines().map { it.trim() }.filter { it.isNotEmpty() },
                    order = guides.size,
                ),
            )
            guideTitle.value = ""
            guideSteps.value = ""
        }) { Text("Add Guide") }
        Button(
            onClick = { onSave(AdminHelpContentUpdateRequest(faq_items = faqs.toList(), guide_items = guides.toList())) },
            enabled = !saving,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(if (saving) "Saving..." else "Save Help Content")
        }
    }
}
