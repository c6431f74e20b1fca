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
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import app.encoders.DesignDetailsScreen
import app.encoders.DesignManagementPanel
import app.encoders.DocumentDesignsContent
import app.encoders.DocumentDesignsScreen
import app.encoders.SharedDesignsScreen
import com.belsavia.smasapp.ui.admin.documents.DOCUMENTS_ROUTE_DESIGN
import com.belsavia.smasapp.ui.admin.documents.DOCUMENTS_ROUTE_DETAILS
import com.belsavia.smasapp.ui.admin.documents.DOCUMENTS_ROUTE_ROOT
import com.belsavia.smasapp.ui.admin.documents.DOCUMENTS_ROUTE_SHARED
import com.belsavia.smasapp.ui.admin.documents.DOCUMENTS_ROUTE_STANDARD
import com.belsavia.smasapp.ui.admin.documents.DOCUMENTS_ROUTE_UPLOAD
import com.belsavia.smasapp.ui.admin.documents.DocumentsRouteDesign
import com.belsavia.smasapp.ui.admin.documents.STANDARD_DESIGN_ID
import com.belsavia.smasapp.ui.admin.documents.designKindLabel
import com.belsavia.smasapp.ui.admin.documents.documentsBackTarget
import com.belsavia.smasapp.ui.admin.documents.documentsDestinationHeader
import com.belsavia.smasapp.ui.admin.documents.documentsRouteDesignId
import com.belsavia.smasapp.ui.admin.documents.rememberDocumentDesignsController

/**
 * Settings → Documents & Printing, written from its call in AdminSettingsSectionContent: the school
 * logos (one upload a side, onUploadLogo("left"/"right")), the report samples the server keeps, and
 * the PDF print settings (school name, header and footer lines, page size and orientation, page
 * numbers, instructions, footer, the report-sample layout) saved through SavePrintSettingsAction.
 * The form starts from the loaded print settings and starts again when they reload.
 * documentsRoute is the document designs screens' route (DocumentDesigns' route tree): the root
 * lists the designs (app.encoders' DocumentDesignsScreen) above the print settings; "standard" is
 * the Standard SMAS Layout's settings (the print settings); "design:<id>" manages a design,
 * "details:<id>" shows its details, "upload" uploads a Word design and "shared" browses the
 * institution's shared designs. documentsRouteDesign is the design the route names (its header).
 * Back goes up the route tree (documentsBackTarget).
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
    val designs = rememberDocumentDesignsController()
    val route = documentsRoute.value
    val routeDesign = designs.payload?.designs?.firstOrNull { it.id == documentsRouteDesignId(route) }
    LaunchedEffect(routeDesign) {
        documentsRouteDesign.value = routeDesign?.let { DocumentsRouteDesign(it.id, it.name, designKindLabel(it)) }
    }
    val header = documentsDestinationHeader(route, documentsRouteDesign.value)
    BackHandler(enabled = header != null) { documentsRoute.value = documentsBackTarget(route) ?: DOCUMENTS_ROUTE_ROOT }
    val open = { next: String -> documentsRoute.value = next }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (header != null) {
            Text(header.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Text(header.subtitle, style = MaterialTheme.typography.bodySmall)
        }
        when {
            route == DOCUMENTS_ROUTE_UPLOAD -> SharedDesignsScreen(designs) { id -> open(DOCUMENTS_ROUTE_DESIGN + id) }
            route == DOCUMENTS_ROUTE_SHARED -> DocumentDesignsContent(designs)
            route == DOCUMENTS_ROUTE_STANDARD -> PrintSettingsForm(
                printSettings, documentsSettings, saving, onRefreshPrint, onSavePrint, onRefreshDocs, onUploadLogo,
            )
            route.startsWith(DOCUMENTS_ROUTE_DETAILS) -> DesignDetailsScreen(designs, documentsRouteDesignId(route).orEmpty())
            route.startsWith(DOCUMENTS_ROUTE_DESIGN) -> {
                val id = documentsRouteDesignId(route).orEmpty()
                DesignManagementPanel(designs, id, DesignDetailsRouteSetter(id, documentsRoute)) { open(DOCUMENTS_ROUTE_ROOT) }
            }
            else -> {
                Box(modifier = Modifier.weight(1f, fill = false)) {
                    DocumentDesignsScreen(
                        designs,
                        onManage = { id ->
                            open(if (id == null || id == STANDARD_DESIGN_ID) DOCUMENTS_ROUTE_STANDARD else DOCUMENTS_ROUTE_DESIGN + id)
                        },
                        onUpload = { open(DOCUMENTS_ROUTE_UPLOAD) },
                        onBrowseShared = { open(DOCUMENTS_ROUTE_SHARED) },
                    )
                }
                Box(modifier = Modifier.weight(1f, fill = false)) {
                    PrintSettingsForm(
                        printSettings, documentsSettings, saving, onRefreshPrint, onSavePrint, onRefreshDocs, onUploadLogo,
                    )
                }
            }
        }
    }
}

/** The Standard SMAS Layout's settings: the logos, report samples and print settings. */
@Composable
private fun PrintSettingsForm(
    printSettings: AdminPrintSettings?,
    documentsSettings: AdminDocumentsSettings?,
    saving: Boolean,
    onRefreshPrint: () -> Unit,
    onSavePrint: (AdminPrintSettingsUpdateRequest) -> Unit,
    onRefreshDocs: () -> Unit,
    onUploadLogo: (String) -> Unit,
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
