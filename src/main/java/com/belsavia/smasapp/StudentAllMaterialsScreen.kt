package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.dto.ClassSummary
import app.dto.StudentClassMaterialItem
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.ApiClient

/**
 * The materials of all the student's classes (Screen.Materials): each class's published materials
 * (GET /api/student/classes/{id}/materials), filtered by class; a tap opens the file or link
 * (OpenStudentMaterialAction).
 */
@Composable
fun StudentAllMaterialsScreen(onBack: () -> Unit) {
    val visuals = studentRouteVisuals()
    val context = LocalContext.current
    val classes = remember { mutableStateOf<List<StudentClassSummary>>(emptyList()) }
    val materialsByClass = remember { mutableStateOf<Map<String, List<StudentClassMaterialItem>>>(emptyMap()) }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val refreshToken = remember { mutableIntStateOf(0) }
    val selectedClassFilter = rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(refreshToken.intValue) {
        isLoading.value = true
        errorMessage.value = null
        try {
            val classResponse = ApiClient.getService().listOwnStudentClasses()
            val classBody = classResponse.body()
            if (!classResponse.isSuccessful || classBody == null || !classBody.success) {
                errorMessage.value = classBody?.message?.takeUnless { it.isBlank() }
                    ?: "Could not load your classes (${classResponse.code()})."
                return@LaunchedEffect
            }
            classes.value = classBody.classes
            val materialsMap = mutableMapOf<String, List<StudentClassMaterialItem>>()
            for (classItem in classBody.classes) {
                // A class whose materials cannot be loaded shows none; the other classes still show.
                materialsMap[classItem.class_id] = runCatching { ApiClient.getService().listStudentMaterials(classItem.class_id) }
                    .getOrNull()?.body()?.takeIf { it.success }?.materials.orEmpty()
            }
            materialsByClass.value = materialsMap
        } catch (error: Exception) {
            errorMessage.value = error.message?.takeUnless { it.isBlank() } ?: "Could not load materials."
        } finally {
            isLoading.value = false
        }
    }
    val allMaterials = classes.value.flatMap { summary ->
        val classRecord = ClassSummary(classId = summary.class_id, className = summary.class_name, subject = summary.subject)
        materialsByClass.value[summary.class_id].orEmpty().map { StudentAggregatedMaterial(it, classRecord) }
    }
    val visibleMaterials = allMaterials.filter { selectedClassFilter.value == null || it.classRecord.classId == selectedClassFilter.value }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Materials") },
                navigationIcon = { MaterialsBackButton(onBack)() },
                actions = { MaterialsTopBarActions(refreshToken, isLoading)(this) },
            )
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item { StudentAllMaterialsItemContent(allMaterials, visuals, classes, selectedClassFilter, classes.value, isLoading)(this) }
            errorMessage.value?.let { message -> item { Text(message, color = MaterialTheme.colorScheme.error) } }
            if (allMaterials.isEmpty() && !isLoading.value && errorMessage.value == null) {
                item { EmptyClassTabMessage("No materials have been posted for your classes yet.") }
            }
            items(visibleMaterials.size, key = { visibleMaterials[it].material.material_id }) { index ->
                StudentAllMaterialItem(visibleMaterials, visuals, context)(this, index)
            }
        }
    }
}
