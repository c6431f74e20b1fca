/*
 * Hosts the educator's TOS workflow inside the dashboard. It keeps its own class list with loading
 * and error states, and fills them through refreshClassList when the owner username changes. Each
 * app.dto class summary is copied to the data.model type that TosListScreen takes. TosListScreen's
 * callbacks are then wired back to the dashboard. The refresh counter and loading flag are
 * MutableState objects owned by the caller: the counter is read here, and the flag is written from
 * TosListScreen's reports.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.admin.tos.TosListScreen

/**
 * The educator's TOS section as the dashboard body calls it: the TOS list with its create dialog,
 * and the detail, wizard, preview and compliance screens it opens (TosListScreen). The subject
 * codes offered on create come from the educator's classes, loaded from the server when the
 * section opens. The refresh signal reloads the list; the loading flag, the workspace mode and the
 * destination are reported back to the dashboard.
 */
@Composable
internal fun TosSection(
    viewModel: AdminDashboardContract,
    onNavigateToManageClasses: () -> Unit,
    onSectionSelected: (AdminSection) -> Unit,
    onTosWorkspaceModeChange: (Boolean) -> Unit,
    onTosDestinationChanged: (String?) -> Unit,
    tosManageRefreshSignal: MutableState<Int>,
    tosKeepacsLoading: MutableState<Boolean>,
) {
    // Remembered across recompositions; the list stays empty until refreshClassList fills it, so
    // TosListScreen first renders with no classes.
    val classes = remember { mutableStateOf<List<StudentClassSummary>>(emptyList()) }
    val classesLoading = remember { mutableStateOf(false) }
    val classesError = remember { mutableStateOf<String?>(null) }
    // Keyed on ownerAdminUsername, so the load runs on entry and again whenever the account
    // changes; refreshClassList is handed all three states.
    LaunchedEffect(viewModel.ownerAdminUsername) { refreshClassList(classesLoading, classesError, classes) }
    // Reading tosManageRefreshSignal.value during composition subscribes this section to it, so
    // bumping the counter recomposes it with a new pullRefreshSignal.
    TosListScreen(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        registrationSemesters = viewModel.settingsState.registrationSemesters,
        classes = classes.value.map {
            // Field-by-field copy between two StudentClassSummary types; a field added to either
            // type is dropped unless it is also copied here.
            com.belsavia.smasapp.data.model.StudentClassSummary(
                class_id = it.class_id, class_name = it.class_name, section = it.section, subject = it.subject,
                subject_code = it.subject_code, class_code = it.class_code, status = it.status, semester = it.semester,
                school_year = it.school_year, educator_username = it.educator_username, educator_name = it.educator_name,
                schedules = it.schedules,
            )
        },
        onNavigateToManageClasses = onNavigateToManageClasses,
        // Back from the list leaves the TOS section for the overview.
        onBack = { onSectionSelected(AdminSection.Overview) },
        pullRefreshSignal = tosManageRefreshSignal.value,
        onLoadingChanged = { tosKeepacsLoading.value = it },
        onWorkspaceModeChanged = onTosWorkspaceModeChange,
        onDestinationChanged = onTosDestinationChanged,
    )
}
