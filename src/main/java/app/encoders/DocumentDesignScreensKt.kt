/*
 * Builds the Compose screens for managing Word document designs. They list a user's designs,
 * upload new ones, set which report types each design serves, share a design with an institution,
 * and browse and copy shared designs. Every screen reads the state of a DocumentDesignsController
 * (payload, loadError, library, membership, isBusy, actionError) and acts only through its methods
 * or by setting actionError. DesignPayloadContent gates most screens: it shows a spinner or a
 * retry prompt until a payload exists, then hands that payload to the caller's content lambda.
 * Actions that change stored or shared data first set a pending-state variable that opens
 * ConfirmDialog, and the controller is called only from the dialog's confirm handler.
 */
package app.encoders

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import androidx.activity.result.contract.ActivityResultContracts
import com.belsavia.smasapp.ui.admin.documents.DetailRow
import com.belsavia.smasapp.ui.admin.documents.DocumentDesigns
import com.belsavia.smasapp.ui.admin.documents.DocumentDesignsController
import com.belsavia.smasapp.ui.admin.documents.DocumentPickedHandler
import com.belsavia.smasapp.ui.admin.documents.MembershipState
import com.belsavia.smasapp.ui.admin.documents.OpenDocumentLauncherAction
import com.belsavia.smasapp.ui.admin.documents.PendingConfirmation
import com.belsavia.smasapp.ui.admin.documents.PickedFile
import com.belsavia.smasapp.ui.admin.documents.PickedWordFile
import com.belsavia.smasapp.ui.admin.documents.SharedDesignGroup
import com.belsavia.smasapp.ui.admin.documents.SharedLibraryState
import com.belsavia.smasapp.ui.admin.documents.SharedTypeFilter
import com.belsavia.smasapp.ui.admin.documents.VISIBILITY_INSTITUTION
import com.belsavia.smasapp.ui.admin.documents.VISIBILITY_PRIVATE
import com.belsavia.smasapp.ui.admin.documents.WordReportRow
import com.belsavia.smasapp.ui.admin.documents.assignmentPayload
import com.belsavia.smasapp.ui.admin.documents.canChooseInstitution
import com.belsavia.smasapp.ui.admin.documents.designStatusLabel
import com.belsavia.smasapp.ui.admin.documents.defaultDesignName
import com.belsavia.smasapp.ui.admin.documents.designVisibility
import com.belsavia.smasapp.ui.admin.documents.displayFilename
import com.belsavia.smasapp.ui.admin.documents.inspectionWarnings
import com.belsavia.smasapp.ui.admin.documents.isSharedWithInstitution
import com.belsavia.smasapp.ui.admin.documents.normalizeSharedQuery
import com.belsavia.smasapp.ui.admin.documents.ownerName
import com.belsavia.smasapp.ui.admin.documents.ownerOf
import com.belsavia.smasapp.ui.admin.documents.questionnaireNote
import com.belsavia.smasapp.ui.admin.documents.reportTypeLabel
import com.belsavia.smasapp.ui.admin.documents.sharedCardTypes
import com.belsavia.smasapp.ui.admin.documents.sharedCopyTarget
import com.belsavia.smasapp.ui.admin.documents.takeoverMessage
import com.belsavia.smasapp.ui.admin.documents.uploadDefaultSelection
import com.belsavia.smasapp.ui.admin.documents.validDesignName
import com.belsavia.smasapp.ui.admin.documents.visibleOwnedTypes
import com.belsavia.smasapp.ui.admin.documents.visibleReportTypes
import app.dto.DocumentDesignsPayload
import app.dto.DocumentDesignItem
import app.dto.DocumentReportTypeItem
import app.dto.SharedDesignItem
import java.util.Locale

/**
 * Displays an [AlertDialog] when the controller's error message is set.
 */
@Composable
fun ShowErrorDialog(controller: DocumentDesignsController) {
    // Emits nothing when actionError is null. Both the dismiss gesture and the OK button set it
    // back to null, and that is what hides the dialog, since it only shows while the field is
    // non-null.
    val error = controller.actionError ?: return
    AlertDialog(
        onDismissRequest = {
            controller.actionError = null
        },
        confirmButton = {
            TextButton(
                onClick = {
                    controller.actionError = null
                },
            ) {
                Text("OK")
            }
        },
        title = {
            Text("Something went wrong")
        },
        text = {
            Text(error)
        },
    )
}

/**
 * Reusable confirm dialog.
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmLabel: String,
    isDestructive: Boolean = false,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The buttons only invoke the callbacks; the dialog never hides itself. Each caller must clear
    // the state that keeps it shown, and every call site in this file does so in both onConfirm
    // and onDismiss. Tapping outside the dialog also calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(title)
        },
        text = {
            Text(message)
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm()
                }
            ) {
                // isDestructive only changes the colour of the confirm label: the danger colour
                // for removals, the primary colour otherwise. The default of false keeps callers
                // that don't pass it on the primary colour.
                Text(
                    text = confirmLabel,
                    color = if (isDestructive) {
                        AdminColors.danger
                    } else {
                        AdminColors.primary
                    },
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onDismiss()
                }
            ) {
                Text("Cancel")
            }
        },
    )
}

/**
 * Read-only details view for one design. It looks the design up by id in the loaded payload and
 * lists the report types it is used for. It does not request a refresh itself, so it shows the
 * gate's spinner or error until the controller holds a payload.
 */
@Composable
fun DesignDetailsScreen(
    controller: DocumentDesignsController,
    designId: String,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        DesignPayloadContent(
            controller = controller,
        ) { payload ->
            val item = payload.designs.firstOrNull { it.id == designId }
            // A designId that is no longer in payload.designs, for example after removal, leaves
            // the column empty instead of failing.
            if (item != null) {
                UsedByDocumentTypes(payload, item)
            }
        }
    }
}

@Composable
fun DesignManagementPanel(
    controller: DocumentDesignsController,
    designId: String,
    onOpenDetails: () -> Unit,
    onRemoved: () -> Unit,
) {
    // Keyed on the controller, so refresh runs once when the panel enters composition. It runs
    // again only if a different controller instance is passed, not on every recomposition.
    LaunchedEffect(controller) {
        controller.refresh()
    }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        DesignPayloadContent(
            controller = controller,
        ) { payload ->
            val item = payload.designs.firstOrNull { it.id == designId }
            // The editor appears only while designId is still in payload.designs. Once a reloaded
            // payload no longer lists the design, the panel shows nothing besides the error
            // dialog.
            if (item != null) {
                DesignEditor(
                    controller = controller,
                    payload = payload,
                    item = item,
                    onReplace = onOpenDetails,
                    onRemove = onRemoved,
                )
            }
        }
    }

    // Shown regardless of the payload state, so failures reported through actionError by the
    // editor's actions surface on this panel.
    ShowErrorDialog(
        controller = controller,
    )
}

@Composable
fun SharedDesignsScreen(
    controller: DocumentDesignsController,
    onDone: (designId: String) -> Unit,
) {
    // pickedFile and confirmUpload use plain remember and are lost when the activity is recreated.
    // designName and description use rememberSaveable and are restored.
    val pickedFile = remember { mutableStateOf<PickedFile?>(null) }
    val designName = rememberSaveable { mutableStateOf("") }
    val description = rememberSaveable { mutableStateOf("") }
    val confirmUpload = remember { mutableStateOf(false) }

    // Called outside any branch so the launcher is registered during every composition. Picking a
    // file fills designName only when it is blank, so a name the user already typed is never
    // replaced by defaultDesignName.
    val picker = rememberDocumentPicker(
        onPicked = { picked ->
            pickedFile.value = picked
            if (designName.value.isBlank()) {
                designName.value = defaultDesignName(picked.filename)
            }
        },
        onError = { message ->
            controller.actionError = message
        },
    )

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The lambda ignores its argument and reads controller.payload again below.
        // DesignPayloadContent only calls it once a payload exists, so the whole form stays hidden
        // until designs have loaded.
        DesignPayloadContent(
            controller = controller,
        ) { _ ->
            OutlinedButton(
                onClick = picker,
                modifier = Modifier.fillMaxWidth(),
                enabled = !controller.isBusy,
            ) {
                Text(pickedFile.value?.let { displayFilename(it.filename) } ?: "Choose a Word file")
            }

            OutlinedTextField(
                value = designName.value,
                onValueChange = { designName.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Design name") },
            )

            OutlinedTextField(
                value = description.value,
                onValueChange = { description.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Description") },
            )

            // This button only opens the confirmation. It is enabled once a file has been picked,
            // as long as no controller action is running.
            Button(
                onClick = {
                    confirmUpload.value = true
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = pickedFile.value != null && !controller.isBusy,
            ) {
                Text("Upload Design")
            }

            // Copying the state into a local lets the non-null smart cast hold inside the dialog
            // lambdas.
            val picked = pickedFile.value
            // orEmpty yields an empty list when the payload is null, so the default selection and
            // the assignment below are then built from no types at all.
            val uploadTypes = controller.payload?.supported_report_types.orEmpty()
            if (confirmUpload.value && picked != null) {
                // The flag is cleared before create so the dialog closes as the upload starts.
                // create receives the picked uri and filename, and the validated name, or an empty
                // string when validDesignName returns null. It also gets an assignment built from
                // the default selection for the supported types, and onDone, which is typed to
                // receive a design id.
                ConfirmDialog(
                    title = "Upload design?",
                    message = "This adds the file to My Designs.",
                    confirmLabel = "Upload",
                    onConfirm = {
                        confirmUpload.value = false
                        controller.create(
                            PickedWordFile(picked.uri, picked.filename),
                            validDesignName(designName.value).orEmpty(),
                            assignmentPayload(uploadDefaultSelection(uploadTypes), uploadTypes),
                            onDone,
                        )
                    },
                    onDismiss = {
                        confirmUpload.value = false
                    },
                )
            }
        }
    }

    ShowErrorDialog(
        controller = controller,
    )
}

/**
 * Landing list of the user's designs. Each card reports its design id through onManage, and the
 * two buttons hand navigation to the caller. Only Upload is disabled while the controller is busy;
 * Browse shared stays enabled.
 */
@Composable
fun DocumentDesignsScreen(
    controller: DocumentDesignsController,

    onManage: (designId: String?) -> Unit,

    onUpload: () -> Unit,

    onBrowseShared: () -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = "Choose the design used for your exported documents.",
            color = AdminColors.textMuted,
            style = MaterialTheme.typography.bodyMedium,
        )

        SectionHeader("Document designs")

        // The cards and both buttons sit behind the payload gate. While loading, or after a failed
        // first load, only the intro text, the header and the spinner or retry prompt are shown.
        DesignPayloadContent(
            controller = controller,
        ) { payload ->
            payload.designs.forEach { item ->
                DesignCardFrame(item) {
                    onManage(item.id)
                }
            }

            Button(
                onClick = {
                    onUpload()
                },
                enabled = !controller.isBusy,
            ) {
                Text("Upload")
            }
            Button(
                onClick = {
                    onBrowseShared()
                },
            ) {
                Text("Browse shared")
            }
        }
    }
    ShowErrorDialog(
        controller = controller,
    )
}

/**
 * Gate shared by the screens. A loaded payload takes precedence over loadError, so a failed
 * refresh after a successful load keeps showing the earlier data. With no payload, a non-null
 * loadError shows its message and a Retry button. Otherwise a spinner is shown, which also covers
 * the time before the first refresh completes.
 */
@Composable
fun DesignPayloadContent(
    controller: DocumentDesignsController,
    content: @Composable (documentDesigns: DocumentDesignsPayload) -> Unit,
) {
    val payload = controller.payload

    if (payload != null) {
        // The early return keeps the error and spinner branches from rendering after the content
        // has been emitted.
        content(payload)
        return
    }

    val error = controller.loadError

    if (error != null) {
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = controller.loadError ?: "",
                color = AdminColors.text,
                style = MaterialTheme.typography.bodyMedium,
            )

            // Retry is disabled while the controller reports isLoading, so it can't be tapped
            // again until the current load ends.
            OutlinedButton(
                onClick = {
                    controller.refresh()
                },
                enabled = !controller.isLoading,
            ) {
                Text("Retry")
            }
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * The field starts from the current name and is kept by rememberSaveable across recreation.
 * normalized is recomputed on each composition from validDesignName. A null result becomes the
 * empty string, which marks the field as an error. Save passes this normalized value to onRename,
 * not the raw text.
 */
@Composable
fun RenameDesignDialog(
    name: String,
    onRename: (name: String) -> Unit,
    onDismiss: () -> Unit
) {
    var newName by rememberSaveable {
        mutableStateOf(name)
    }
    val normalized = validDesignName(newName).orEmpty()

    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text("Rename design")
        },
        text = {
            OutlinedTextField(
                value = newName,
                onValueChange = {
                    newName = it
                },
                label = { Text("Name") },
                isError = normalized.isEmpty(),
            )
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onRename(normalized)
                }
            ) {
                Text("Save")
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onDismiss()
                }
            ) {
                Text("Cancel")
            }
        },
    )
}

@Composable
fun SectionHeader(text: String) {
    // Kotlin's uppercase() uses the root locale, so a header renders the same whatever the device
    // language is.
    Text(
        text = text.uppercase(),
        modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
        color = AdminColors.textMuted,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * Card for one entry in the shared library. The contributor line is left out when contributor_name
 * is null. The report-type line appears only when the known type list is non-empty, and joins the
 * labels returned by sharedCardTypes with the default ", " separator. isSelected drives the
 * button's enabled state. The caller derives it from isBusy and from whether sharedCopyTarget
 * finds a target.
 */
@Composable
fun DesignCard(
    item: SharedDesignItem,
    typesWithoutAnswerKey: List<DocumentReportTypeItem>,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = AdminColors.surface,
        border = BorderStroke(1.dp, AdminColors.border),
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = item.name,
                color = AdminColors.text,
                fontWeight = FontWeight.SemiBold,
            )
            val description = item.contributor_name
            if (description != null) {
                Text(
                    text = description,
                    color = AdminColors.textMuted,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            if (typesWithoutAnswerKey.isNotEmpty()) {
                Text(
                    text = sharedCardTypes(item, typesWithoutAnswerKey).joinToString { it.label },
                    color = AdminColors.textMuted,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Button(
                onClick = onClick,
                enabled = isSelected,
            ) {
                Text("Add to My Designs")
            }
        }
    }
}

/**
 * Browse screen for shared designs. It loads the shared library on entry, filters it by a
 * free-text query and a report-type chip, groups the matches by institution, and asks for
 * confirmation before copying one. The report-type list comes from controller.payload, which this
 * screen does not load. With no payload that list is empty, and type filtering falls back to each
 * item's own word_report_types.
 */
@Composable
fun DocumentDesignsContent(controller: DocumentDesignsController) {
    LaunchedEffect(controller) {
        controller.refreshLibrary()
    }

    // All three use rememberSaveable, so the pending copy, the query and the chosen filter are
    // restored after recreation. An enum value such as SharedTypeFilter can be stored in the
    // saved-state Bundle.
    var pendingAddId by rememberSaveable { mutableStateOf<String?>(null) }
    var query by rememberSaveable { mutableStateOf("") }
    var filter by rememberSaveable { mutableStateOf(SharedTypeFilter.ALL) }

    val payload = controller.payload
    // library is the payload's report-type list, not the shared library itself. It is empty when
    // the payload hasn't loaded, and that switches the filter rules below to their fallbacks.
    val library = payload?.supported_report_types ?: emptyList()
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Idle and Loading share the spinner, so the spinner also shows before refreshLibrary has
        // moved the state out of Idle.
        when (val state = controller.library) {
            SharedLibraryState.Idle, SharedLibraryState.Loading -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 32.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            is SharedLibraryState.Error -> {
                Column(
                    modifier = Modifier.padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text(
                        text = state.message,
                        color = AdminColors.text,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    OutlinedButton(
                        onClick = {
                            controller.refreshLibrary()
                        },
                    ) {
                        Text("Retry")
                    }
                }
            }

            is SharedLibraryState.Loaded -> {
                // An empty loaded list gets a message chosen by institutionMember, telling a
                // non-member why nothing is listed. The search bar and filters are not shown in
                // that case.
                if (state.items.isEmpty()) {
                    Text(
                        text = if (state.institutionMember) {
                            "No designs have been shared with your institution yet."
                        } else {
                            "You're not part of an institution yet, so there are no shared designs to browse."
                        },
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 16.dp),
                        color = AdminColors.textMuted,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    // Report-type filters are offered only for supported types, or all when no types are known.
                    val supportedKeys = visibleReportTypes(library)
                        .filter { it.word_design_supported }
                        .map { it.key }
                        .toSet()
                    // An option is kept when it has no reportType (the catch-all option), when
                    // library is empty, or when its type is in supportedKeys. While library is
                    // non-empty, an option whose reportType is missing from supportedKeys is
                    // dropped and gets no chip.
                    val filters = SharedTypeFilter.values().mapNotNull { option ->
                        val reportType = option.reportType
                        if (reportType == null || library.isEmpty() || reportType in supportedKeys) {
                            option to option.chipLabel
                        } else {
                            null
                        }
                    }

                    SearchAndFilterBar(
                        query = query,
                        onQueryChange = { query = it },
                        filter = filter,
                        filters = filters,
                        onFilterChange = { filter = it },
                    )

                    // Each name, contributor and institution field has its whitespace runs
                    // collapsed to single spaces and is lowercased with Locale.ROOT. Each field is
                    // then checked for containing the normalized query; for example, "Grade
                    // Seven" is compared as "grade seven". A null field never matches, and an
                    // empty normalized query matches every item.
                    val normalizedQuery = normalizeSharedQuery(query)
                    // Matches any run of whitespace, tabs and newlines included. The Regex is
                    // rebuilt on each composition.
                    val whitespace = Regex("\\s+")
                    val matches = state.items.filter { item ->
                        val textMatches = normalizedQuery.isEmpty() ||
                            listOf(item.name, item.contributor_name, item.institution_name).any { field ->
                                field != null &&
                                    field.replace(whitespace, " ").lowercase(Locale.ROOT).contains(normalizedQuery)
                            }
                        // An item must pass the text test before the type test. The type test
                        // accepts every item for the catch-all option. When library is empty it
                        // checks the item's own word_report_types; otherwise it checks the keys
                        // that sharedCardTypes returns for the item.
                        if (!textMatches) {
                            false
                        } else {
                            val reportType = filter.reportType
                            when {
                                reportType == null -> true
                                library.isEmpty() -> item.word_report_types.contains(reportType)
                                else -> sharedCardTypes(item, library).any { it.key == reportType }
                            }
                        }
                    }

                    // Institution names are trimmed and blank ones map to the null key, so a name
                    // of only spaces and a missing name land in the same group.
                    val byInstitution = matches.groupBy { item ->
                        item.institution_name?.trim()?.takeIf { it.isNotEmpty() }
                    }
                    // With at most one key, the matches form a single untitled group, so no header
                    // is drawn. With two or more keys each group gets its name, and the null key
                    // is titled "Other institution". For example, matches from institution A plus
                    // some without a name give two headed groups; matches only from A give one
                    // untitled group. groupBy keeps first-seen order, so groups follow the order
                    // of the items.
                    val groups = if (byInstitution.size <= 1) {
                        if (matches.isEmpty()) {
                            emptyList()
                        } else {
                            listOf(SharedDesignGroup(null, matches))
                        }
                    } else {
                        byInstitution.map { (name, items) ->
                            SharedDesignGroup(name ?: "Other institution", items)
                        }
                    }

                    // groups is empty only when nothing matched. The clear button appears only
                    // when the query or the filter is actually narrowing the list, and it resets
                    // both.
                    if (groups.isEmpty()) {
                        Column(
                            modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            Text(
                                text = "No shared designs match your search.",
                                color = AdminColors.textMuted,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            if (normalizeSharedQuery(query).isNotEmpty() || filter != SharedTypeFilter.ALL) {
                                TextButton(
                                    onClick = {
                                        query = ""
                                        filter = SharedTypeFilter.ALL
                                    },
                                ) {
                                    Text("Clear search and filters")
                                }
                            }
                        }
                    } else {
                        groups.forEach { group ->
                            val title = group.title
                            if (title != null) {
                                SectionHeader(title)
                            }
                            // Each card's button is enabled only when no action is running and
                            // sharedCopyTarget returns a target. Tapping stores the item's
                            // shared_id, which opens the confirmation below instead of copying at
                            // once.
                            group.items.forEach { item ->
                                DesignCard(
                                    item = item,
                                    typesWithoutAnswerKey = library,
                                    isSelected = !controller.isBusy && sharedCopyTarget(item) != null,
                                    onClick = {
                                        pendingAddId = item.shared_id
                                    },
                                )
                            }
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    // Copied into a local so the smart cast holds inside the lambdas. pendingAddId is cleared
    // before copyShared, so the dialog closes as the copy starts. Because pendingAddId is
    // saveable, an open dialog comes back after recreation.
    val addId = pendingAddId
    if (addId != null) {
        ConfirmDialog(
            title = "Add to My Designs?",
            message = "This creates your own independent copy of this design. Future changes to the shared design won't change your copy.",
            confirmLabel = "Add Copy",
            onConfirm = {
                pendingAddId = null
                controller.copyShared(addId)
            },
            onDismiss = {
                pendingAddId = null
            },
        )
    }
    ShowErrorDialog(controller)
}

/**
 * Stateless bar: the query and the selected filter come from the caller, and every change goes
 * back through the callbacks. The trailing Clear button exists only while the query has text, and
 * it sends an empty string through onQueryChange. FlowRow wraps the chips onto new lines when they
 * don't fit the width. A chip shows as selected when its value equals filter.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SearchAndFilterBar(
    query: String,
    onQueryChange: (String) -> Unit,
    filter: SharedTypeFilter,
    filters: List<Pair<SharedTypeFilter, String>>,
    onFilterChange: (SharedTypeFilter) -> Unit
) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        textStyle = MaterialTheme.typography.bodyMedium,
        placeholder = { Text("Search shared designs") },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        trailingIcon = if (query.isEmpty()) null else {
            { TextButton(onClick = { onQueryChange("") }) { Text("Clear") } }
        },
        singleLine = true,
    )
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        filters.forEach { (value, label) ->
            FilterChip(
                selected = filter == value,
                onClick = { onFilterChange(value) },
                label = { Text(label) },
            )
        }
    }
}

/**
 * The radio ignores taps when the option is disabled or already selected, so onSelect fires only
 * for a real change. A selected option is still drawn as enabled even when enabled is false, so
 * the current choice never looks greyed out. For example, selected=true with enabled=false shows
 * an active radio and the normal title colour, but nothing happens on tap.
 */
@Composable
fun ShareOptionRow(
    title: String,
    description: String,
    selected: Boolean,
    enabled: Boolean,
    onSelect: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = {
                if (enabled && !selected) {
                    onSelect()
                }
            },
            enabled = enabled || selected,
        )
        // Taking the remaining width lets long descriptions wrap beside the radio instead of
        // pushing it off screen.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = if (enabled || selected) AdminColors.text else AdminColors.textMuted,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = description,
                color = AdminColors.textMuted,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun DesignSharingSection(controller: DocumentDesignsController, item: DocumentDesignItem) {
    // The membership is read once on entering the section (a known state is kept), so the
    // sharing choice can say whether the institution is open to this educator.
    LaunchedEffect(controller) {
        controller.refreshMembership()
    }
    val membership = controller.membership
    val scope = designVisibility(item)
    // The pending confirmation is saved per item.id. Opening a different design starts with no
    // dialog, while recreation on the same design restores an open one.
    var confirmation by rememberSaveable(item.id) {
        mutableStateOf(PendingConfirmation.NONE)
    }

    SectionHeader("Sharing")
    // Private can be chosen only for an uploaded design that is currently shared with the
    // institution, and only while no action is running. Whether the institution option can be
    // chosen is decided by canChooseInstitution from the item and the current membership.
    ShareOptionRow(
        title = "Private",
        description = "Only you can use this design.",
        selected = scope == "PRIVATE",
        enabled = item.source == "UPLOADED" && isSharedWithInstitution(item) && !controller.isBusy,
        onSelect = {
            confirmation = PendingConfirmation.CONFIRM_MAKE_PRIVATE
        },
    )
    ShareOptionRow(
        title = "My Institution",
        description = "Educators in your institution can find this design and add their own copy.",
        selected = scope == "INSTITUTION",
        enabled = canChooseInstitution(item, membership) && !controller.isBusy,
        onSelect = {
            confirmation = PendingConfirmation.CONFIRM_SHARE
        },
    )

    // A note is shown only while the design is not shared. The checks run in order, so a design
    // that is not shareable shows its readiness message whatever the membership state is. Any
    // membership state not listed here gets no note.
    val sharingNote = if (!isSharedWithInstitution(item)) {
        when {
            !item.shareable -> "This design can be shared once it is a ready Word design."
            membership == MembershipState.NOT_MEMBER ->
                "Sharing with your institution needs an institution membership. Ask your institution administrator."
            membership == MembershipState.UNKNOWN || membership == MembershipState.LOADING ->
                "Checking your institution membership\u2026"
            membership == MembershipState.ERROR ->
                "Couldn't check your institution membership. SMAS will still confirm before sharing."
            else -> null
        }
    } else {
        null
    }
    if (sharingNote != null) {
        Text(
            text = sharingNote,
            color = AdminColors.textMuted,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    // Offered only after a failed membership check on an unshared design. It calls
    // refreshMembership with force = true, unlike the refresh made on entry.
    if (membership == MembershipState.ERROR && !isSharedWithInstitution(item)) {
        TextButton(
            onClick = {
                controller.refreshMembership(force = true)
            },
        ) {
            Text("Check again")
        }
    }

    // confirmation holds one value, so at most one sharing dialog is pending. Each confirm resets
    // it to NONE before calling setVisibility with the matching constant.
    when (confirmation) {
        PendingConfirmation.CONFIRM_SHARE -> {
            ConfirmDialog(
                title = "Share with your institution?",
                message = "Educators in your institution will be able to find this design and add their own copy. Your report assignments don't change.",
                confirmLabel = "Share",
                onConfirm = {
                    confirmation = PendingConfirmation.NONE
                    controller.setVisibility(item.id, VISIBILITY_INSTITUTION)
                },
                onDismiss = {
                    confirmation = PendingConfirmation.NONE
                },
            )
        }

        PendingConfirmation.CONFIRM_MAKE_PRIVATE -> {
            ConfirmDialog(
                title = "Make this design private?",
                message = "It will no longer appear in Shared Designs. Educators who already added a copy keep their copy. Your report assignments don't change.",
                confirmLabel = "Make Private",
                onConfirm = {
                    confirmation = PendingConfirmation.NONE
                    controller.setVisibility(item.id, VISIBILITY_PRIVATE)
                },
                onDismiss = {
                    confirmation = PendingConfirmation.NONE
                },
            )
        }

        else -> Unit
    }
}

/**
 * Lists the designs as cards behind the payload gate. Tapping a card stores that design's id in
 * confirmation.
 */
@Composable
fun DocumentDesignsRoute(controller: DocumentDesignsController) {
    val confirmation = remember { mutableStateOf<String?>(null) }
    DesignPayloadContent(controller) { payload ->
        payload.designs.forEach { item ->
            DesignCardFrame(item) {
                confirmation.value = item.id
            }
        }
    }
    ShowErrorDialog(controller)
}

/**
 * clickable is applied before padding, so the padded area responds to taps as well. The status
 * line is left out when designStatusLabel returns null.
 */
@Composable
fun DesignCardFrame(item: DocumentDesignItem, onClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = AdminColors.surface,
        border = BorderStroke(1.dp, AdminColors.border),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = item.name,
                color = AdminColors.text,
                fontWeight = FontWeight.SemiBold,
            )
            val status = designStatusLabel(item)
            if (status != null) {
                Text(
                    text = status,
                    color = AdminColors.textMuted,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/**
 * SpaceBetween pushes the muted label and the bold value to opposite ends of the row.
 */
@Composable
fun TitleSubtitleText(detail: DetailRow) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            detail.label,
            color = AdminColors.textMuted,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            detail.value,
            color = AdminColors.text,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Lists each type from visibleOwnedTypes with a check mark and the label reportTypeLabel finds in
 * the payload, followed by any questionnaireNote for that type. With no types, a single message
 * replaces the list.
 */
@Composable
fun UsedByDocumentTypes(payload: DocumentDesignsPayload, item: DocumentDesignItem) {
    Text(
        text = "Managed by your institution",
        color = AdminColors.textMuted,
        style = MaterialTheme.typography.bodySmall,
    )

    SectionHeader("Used for")
    val usedTypes = visibleOwnedTypes(item)
    if (usedTypes.isEmpty()) {
        Text(
            text = "No document types use this design.",
            color = AdminColors.textMuted,
            style = MaterialTheme.typography.bodyMedium,
        )
    } else {
        usedTypes.forEach {
            Column(
                modifier = Modifier.padding(vertical = 4.dp)
            ) {
                Text(
                    text = "\u2713  " + reportTypeLabel(
                        payload,
                        it
                    ),
                    color = AdminColors.text,
                    style = MaterialTheme.typography.bodyMedium,
                )
                val note = questionnaireNote(it, false)
                if (note != null) {
                    Text(
                        text = note,
                        color = AdminColors.textMuted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }

    Text(
        text = "To use the Standard layout for one of these, open Standard SMAS Layout.",
        color = AdminColors.textMuted,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Editor for one design. It shows the file name, status, copy origin and first inspection warning,
 * and offers replace and rename for uploaded designs. It edits which report types use the design,
 * with the changes held in selectedTypes until Save sends them through controller.assign. Taking a
 * type that another design owns needs a takeover confirmation first. Replace, rename and remove
 * each wait for their own dialog before calling the controller.
 */
@Composable
fun DesignEditor(
    controller: DocumentDesignsController,
    payload: DocumentDesignsPayload,
    item: DocumentDesignItem,
    onReplace: () -> Unit,
    onRemove: () -> Unit
) {
    val savedTypes = visibleOwnedTypes(item).toSet()
    // Keyed on the item's id and report_types. When a save reloads the item with new assignments,
    // or a different design is shown, the selection resets to the saved set and unsaved ticks are
    // dropped.
    var selectedTypes by remember(item.id, item.report_types) {
        mutableStateOf(savedTypes)
    }

    // Saving is also needed when the questionnaire uses this design but the answer key does not.
    val needsAnswerKeyAlignment = payload.supported_report_types.any { it.key == "ANSWER_KEY" } &&
        ownerOf(payload, "QUESTIONNAIRE")?.id == item.id &&
        ownerOf(payload, "ANSWER_KEY")?.id != item.id

    // These triggers use plain remember, so an open dialog here is not restored after recreation,
    // unlike the confirmation in the sharing section.
    var pendingUseType by remember { mutableStateOf<String?>(null) }
    var showRename by remember { mutableStateOf(false) }
    var pendingReplacement by remember { mutableStateOf<PickedFile?>(null) }
    var confirmRemove by remember { mutableStateOf(false) }

    // Picking a file only stores it in pendingReplacement, which opens the confirmation further
    // down. The controller is not called until that dialog is confirmed.
    val picker = rememberDocumentPicker(
        onPicked = { picked ->
            pendingReplacement = picked
        },
        onError = { message ->
            controller.actionError = message
        },
    )

    // The filename line appears only when original_filename is present, cut to one line with an
    // ellipsis.
    val fileName = item.original_filename
    if (fileName != null) {
        Text(
            text = displayFilename(fileName),
            color = AdminColors.textMuted,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    // The colour depends on the exact label "Ready". That label uses the primary colour, and any
    // other non-null label uses the error colour.
    val status = designStatusLabel(item)
    if (status != null) {
        Text(
            text = status,
            color = if (status == "Ready") {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.error
            },
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
    }

    val copiedFrom = item.copied_from
    // A blank or missing source name leaves out the whole note. The version is added only when
    // toInt() is positive; for example, 3 gives " (version 3)", while 0 or null gives no suffix.
    val copiedFromName = copiedFrom?.name?.trim()?.takeIf { it.isNotEmpty() }
    val copiedFromNote = if (copiedFrom != null && copiedFromName != null) {
        val version = copiedFrom.version?.takeIf { it.toInt() > 0 }
        "Added from Shared Designs: " + copiedFromName +
            (if (version != null) " (version " + version.toInt() + ")" else "")
    } else {
        null
    }
    if (copiedFromNote != null) {
        Text(
            text = copiedFromNote,
            color = AdminColors.textMuted,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    // Only the first warning is shown. The list is computed twice: once for the check and once for
    // the text.
    if (inspectionWarnings(item.inspection).isNotEmpty()) {
        Text(
            text = inspectionWarnings(item.inspection).first(),
            color = AdminColors.textMuted,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    Column(
        modifier = Modifier.padding(top = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Design details calls onReplace, which DesignManagementPanel wires to its onOpenDetails.
        OutlinedButton(
            onClick = onReplace,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
        ) {
            Text("Design details")
        }

        // Replace and rename are offered only for uploaded designs. Rename also needs the item's
        // renamable flag.
        if (item.source == "UPLOADED") {
            OutlinedButton(
                onClick = picker,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                enabled = !controller.isBusy,
            ) {
                Text("Replace file")
            }
        }

        if (item.source == "UPLOADED" && item.renamable) {
            OutlinedButton(
                onClick = {
                    showRename = true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                enabled = !controller.isBusy,
            ) {
                Text("Rename")
            }
        }
    }

    SectionHeader("Use this design for")
    Text(
        text = "Choose which supported documents use this design. Unchecking a document returns it to Standard SMAS Layout when you save.",
        color = AdminColors.textMuted,
        style = MaterialTheme.typography.bodySmall,
    )

    // Builds one row per type that visibleReportTypes keeps, and the order of the checks sets the
    // note. Unsupported types get "Coming soon", and their checkbox is disabled. A supported type
    // owned by a different design shows "Currently: <name>" only while it is unticked here, so the
    // note disappears once this design takes it. The checked state comes from selectedTypes, not
    // from the saved assignment.
    val rows = visibleReportTypes(payload.supported_report_types)
        .map { type ->
            val current = ownerOf(payload, type.key)
            val note = when {
                !type.word_design_supported -> "Coming soon"
                current != null && current.id != item.id && type.key !in selectedTypes ->
                    "Currently: " + current.name
                else -> null
            }
            WordReportRow(
                type.key,
                type.label,
                type.word_design_supported,
                type.key in selectedTypes,
                note,
                questionnaireNote(type.key, false),
            )
        }

    rows.forEach { row ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Ticking a type that ownerOf reports as owned by another design doesn't tick it yet;
            // it stores pendingUseType for the takeover dialog. Ticking a free type or one this
            // design already owns, or unticking any type, updates selectedTypes at once. For
            // example, ticking a type owned by design B opens the dialog, and only confirming adds
            // the type.
            Checkbox(
                checked = row.checked,
                onCheckedChange = { checked ->
                    val current = ownerOf(payload, row.key)
                    if (checked && current != null && current.id != item.id) {
                        pendingUseType = row.key
                    } else {
                        selectedTypes = if (checked) selectedTypes + row.key else selectedTypes - row.key
                    }
                },
                enabled = row.enabled && !controller.isBusy,
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = row.label,
                    color = if (row.enabled) AdminColors.text else AdminColors.textMuted,
                    style = MaterialTheme.typography.bodyMedium,
                )
                val note = row.note
                if (note != null) {
                    Text(
                        text = note,
                        color = AdminColors.textMuted,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                val detail = row.supporting
                if (detail != null) {
                    Text(
                        text = detail,
                        color = AdminColors.textMuted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }

    // The notice text comes from DocumentDesigns.wordDesignNotice for the current supported types.
    Text(
        text = DocumentDesigns.wordDesignNotice(payload.supported_report_types),
        color = AdminColors.textMuted,
        style = MaterialTheme.typography.bodySmall,
    )

    // Sends the whole selectedTypes set through assignmentPayload. The button is enabled when the
    // selection differs from the saved set, or when needsAnswerKeyAlignment asks for a save with
    // an unchanged selection, and never while busy. Set equality ignores order, so ticking a type
    // and unticking it again disables the button again.
    Button(
        onClick = {
            controller.assign(item.id, assignmentPayload(selectedTypes, payload.supported_report_types))
        },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        enabled = (selectedTypes != savedTypes || needsAnswerKeyAlignment) && !controller.isBusy,
    ) {
        // The label follows isBusy, so it reads "Saving…" during any controller action, not only
        // an assign.
        Text(if (controller.isBusy) "Saving\u2026" else "Save")
    }

    // The sharing controls exist only for uploaded designs. The section starts its own membership
    // refresh when it is composed.
    if (item.source == "UPLOADED") {
        DesignSharingSection(controller, item)
    }

    // Removal needs an uploaded design with the removable flag. The button only sets
    // confirmRemove; the controller is called from the dialog.
    if (item.source == "UPLOADED" && item.removable) {
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 12.dp),
            color = AdminColors.border.copy(alpha = 0.5f),
        )
        // Read once so the text colour and the 60% alpha border use the same theme error colour.
        val errorColor = MaterialTheme.colorScheme.error
        OutlinedButton(
            onClick = {
                confirmRemove = true
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            enabled = !controller.isBusy,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = errorColor),
            border = BorderStroke(1.dp, errorColor.copy(alpha = 0.6f)),
        ) {
            Text("Remove design")
        }
    }

    val useType = pendingUseType
    if (useType != null) {
        // Confirming the takeover only adds the type to the local selection. Nothing is sent until
        // Save, so leaving the editor first drops the change.
        ConfirmDialog(
            title = "Use this design?",
            message = takeoverMessage(
                reportTypeLabel(payload, useType),
                ownerName(payload, useType),
                item.name,
            ),
            confirmLabel = "Use This Design",
            onConfirm = {
                selectedTypes = selectedTypes + useType
                pendingUseType = null
            },
            onDismiss = {
                pendingUseType = null
            },
        )
    }

    // Rename sends the name RenameDesignDialog has already normalized, and closes the dialog
    // before calling the controller.
    if (showRename) {
        RenameDesignDialog(
            name = item.name,
            onRename = { name ->
                showRename = false
                controller.rename(item.id, name)
            },
            onDismiss = {
                showRename = false
            },
        )
    }

    // The replacement keeps the design id and sends the new file's uri and filename. The message
    // tells the user that report assignments are kept.
    val replacement = pendingReplacement
    if (replacement != null) {
        ConfirmDialog(
            title = "Replace document?",
            message = "Replace with \u201c" + displayFilename(replacement.filename) +
                "\u201d?\n\nYour report assignments will be kept.",
            confirmLabel = "Replace",
            onConfirm = {
                pendingReplacement = null
                controller.replace(item.id, PickedWordFile(replacement.uri, replacement.filename))
            },
            onDismiss = {
                pendingReplacement = null
            },
        )
    }

    if (confirmRemove) {
        // The message lists the types that fall back to the standard layout. One label stands
        // alone, two are joined with "and", and three or more use commas with a final ", and". For
        // example, labels A, B and C give "A, B, and C will return to Standard SMAS Layout."
        val labels = visibleOwnedTypes(item).map { reportTypeLabel(payload, it) }
        val message = if (labels.isEmpty()) {
            "No document types use this design."
        } else {
            val joined = when (labels.size) {
                0 -> ""
                1 -> labels[0]
                2 -> labels[0] + " and " + labels[1]
                else -> labels.dropLast(1).joinToString(", ") + ", and " + labels.last()
            }
            joined + " will return to Standard SMAS Layout."
        }
        ConfirmDialog(
            title = "Remove " + item.name + "?",
            message = message,
            confirmLabel = "Remove Design",
            isDestructive = true,
            onConfirm = {
                confirmRemove = false
                controller.delete(item.id) {
                    // Runs inside the callback handed to delete rather than directly on confirm,
                    // so the caller is told only when the controller invokes that callback.
                    onRemove()
                }
            },
            onDismiss = {
                confirmRemove = false
            },
        )
    }
}

/**
 * Registers a GetContent launcher and wraps it as an OpenDocumentLauncherAction, which callers
 * pass straight to a button's onClick. Each result, including the null Uri GetContent returns when
 * the user cancels, goes to a new DocumentPickedHandler built with the context and both callbacks.
 * rememberLauncherForActivityResult keeps the latest result lambda, so later onPicked and onError
 * values are the ones used. Registration must happen during composition, and each caller here
 * calls this outside any branch.
 */
@Composable
fun rememberDocumentPicker(
    onPicked: (picked: PickedFile) -> Unit,
    onError: (message: String) -> Unit
): OpenDocumentLauncherAction {
    // The context is captured at composition and used when the result arrives.
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { result ->
        DocumentPickedHandler(context, onPicked, onError)(result)
    }
    return OpenDocumentLauncherAction(launcher)
}
