package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminDocumentsSettings
import app.dto.AdminPrintSettings
import app.dto.AdminPrintSettingsUpdateRequest
import com.belsavia.smasapp.ui.admin.documents.DocumentsRouteDesign

/**
 * Settings → Documents & Printing, written from its call in AdminSettingsSectionContent: the school
 * logos (one upload a side, onUploadLogo("left"/"right")), the report samples the server keeps, and
 * the PDF print settings (school name, header and footer lines, page size and orientation, page
 * numbers, instructions, footer, the report-sample layout) saved through SavePrintSettingsAction.
 * The form starts from the loaded print settings and starts again when they reload.
 * documentsRoute and documentsRouteDesign belong to the document designs screens, which are not
 * joined here (ui/admin/documents is still out of the build).
 */
@Composable
internal fun DocumentsAndPrintingSection(
    printSettings: AdminPrintSettings?,
    documentsSettings: AdminDocumentsSettings?,
    saving: Boolean,
    onRefreshPrint: () -> Unit,
    onSavePrint: (AdminPrintSettingsUpdateRequest) -> Unit,
    onRefreshDocs: () -> Unit,
    onUploadLogo: (String) -> Unit,
    documentsRoute: MutableState<String>,
    documentsRouteDesign: MutableState<DocumentsRouteDesign?>,
) {
    val schoolName = remember(printSettings) { mutableStateOf(printSettings?.school_name.orEmpty()) }
    val useTemplateLayout = remember(printSettings) { mutableStateOf(printSettings?.pdf_layout_mode == "sample") }
    val showPageNumbers = remember(printSettings) { mutableStateOf(printSettings?.pdf_show_page_numbers ?: true) }
    val header1 = remember(printSettings) { mutableStateOf(printSettings?.pdf_header_line_1.orEmpty()) }
    val header2 = remember(printSettings) { mutableStateOf(printSettings?.pdf_header_line_2.orEmpty()) }
    val pageSize = remember(printSettings) { mutableStateOf(printSettings?.pdf_page_size ?: "A4") }
    val orientation = remember(printSettings) { mutableStateOf(printSettings?.pdf_orientation ?: "PORTRAIT") }
    val showInstructions = remember(printSettings) { mutableStateOf(printSettings?.pdf_show_instructions ?: false) }
    val enableFooter = remember(printSettings) { mutableStateOf(printSettings?.pdf_enable_footer ?: true) }
    val footer1 = remember(printSettings) { mutableStateOf(printSettings?.pdf_footer_line_1.orEmpty()) }
    val footer2 = remember(printSettings) { mutableStateOf(printSettings?.pdf_footer_line_2.orEmpty()) }
    val footer3 = remember(printSettings) { mutableStateOf(printSettings?.pdf_footer_line_3.orEmpty()) }

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedButton(onClick = { onRefreshPrint(); onRefreshDocs() }) { Text("Refresh documents and print settings") }
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("School Logos", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                listOf("left" to "Left", "right" to "Right").forEach { (side, label) ->
                    val uploaded = documentsSettings?.logos?.get(side) == true
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text("$label logo: ${if (uploaded) "Uploaded" else "Not uploaded"}", modifier = Modifier.weight(1f))
                        OutlinedButton(onClick = { onUploadLogo(side) }, enabled = !saving) { Text("Upload $label Logo") }
                    }
                }
                Text("Report Samples", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                val samples = documentsSettings?.report_samples.orEmpty()
                if (samples.isEmpty()) {
                    Text("No report samples uploaded.", style = MaterialTheme.typography.bodySmall)
                } else {
                    samples.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
        Text("Print Settings", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        InfoField("School Name", schoolName)
        InfoField("Header Line 1", header1)
        InfoField("Header Line 2", header2)
        InfoField("Page Size", pageSize)
        InfoField("Orientation", orientation)
        InfoSwitch("Use report sample layout", useTemplateLayout)
        InfoSwitch("Show page numbers", showPageNumbers)
        InfoSwitch("Show instructions", showInstructions)
        InfoSwitch("Enable footer", enableFooter)
        InfoField("Footer Line 1", footer1)
        InfoField("Footer Line 2", footer2)
        InfoField("Footer Line 3", footer3)
        Button(
            onClick = SavePrintSettingsAction(
                onSavePrint, useTemplateLayout.value, printSettings, schoolName, showPageNumbers, header1, header2,
                pageSize, orientation, showInstructions, enableFooter, footer1, footer2, footer3,
            ),
            enabled = !saving,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(if (saving) "Saving..." else "Save Print Settings")
        }
    }
}
