/*
 * Builds the action items of one class's admin dropdown menu. Each item closes the menu and opens
 * a dialog or flow by writing the class into Compose state that the caller owns. Edit, regenerate
 * and archive only seed dialog state. View Students and Delete Class also launch network requests
 * on the caller's coroutine scope, then write results, errors and loading flags back into that
 * same state. Content is an extension on ColumnScope, so the caller must render it inside a column
 * such as a dropdown menu's content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.EducatorClassStudent
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminRetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every state holder is passed in rather than created here, so the caller's dialogs read what this
 * menu writes; the instance itself keeps no state of its own.
 */
internal class AdminManageClassesMenuContent(
    private val item: StudentClassSummary,
    private val menuExpanded: MutableState<Boolean>,
    private val editingClass: MutableState<StudentClassSummary?>,
    private val editClassName: MutableState<String>,
    private val editSection: MutableState<String>,
    private val editSubject: MutableState<String>,
    private val editError: MutableState<String?>,
    private val scope: CoroutineScope,
    private val selectedClass: MutableState<StudentClassSummary?>,
    private val studentsError: MutableState<String?>,
    private val studentsLoading: MutableState<Boolean>,
    private val classStudents: MutableState<List<EducatorClassStudent>>,
    private val regenerateClass: MutableState<StudentClassSummary?>,
    private val regenerateError: MutableState<String?>,
    private val regeneratedCodeMessage: MutableState<String?>,
    private val archiveClass: MutableState<StudentClassSummary?>,
    private val archiveError: MutableState<String?>,
    private val deleteClass: MutableState<StudentClassSummary?>,
    private val deleteError: MutableState<String?>,
    private val deleteConfirmationCode: MutableState<String>,
    private val deleteStudents: MutableIntState,
    private val deletePosts: MutableIntState,
    private val deleteTasks: MutableIntState,
    private val deleteMaterials: MutableIntState,
    private val deleteInvitations: MutableIntState,
    private val deleteImpactLoading: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.Content() {
        // Copies the class's current fields into the edit buffers so the dialog opens prefilled,
        // and clears any error left from an earlier edit.
        DropdownMenuItem(
            text = { Text("Edit Details") },
            leadingIcon = { Icon(Icons.Default.Edit, null, Modifier.size(18.dp)) },
            onClick = {
                menuExpanded.value = false
                editingClass.value = item
                editClassName.value = item.class_name
                editSection.value = item.section
                editSubject.value = item.subject
                editError.value = null
            },
        )

        // Resets the list and raises the loading flag before the request, so the dialog never
        // shows the previous class's students while this one loads.
        DropdownMenuItem(
            text = { Text("View Students") },
            leadingIcon = { Icon(Icons.Default.Groups, null, Modifier.size(18.dp)) },
            onClick = {
                menuExpanded.value = false
                selectedClass.value = item
                studentsError.value = null
                studentsLoading.value = true
                classStudents.value = emptyList()

                scope.launch {
                    try {
                        val response = AdminRetrofitClient.getInstance().getEducatorClassStudents(item.class_id)
                        // Students are taken from the body even when the status is unsuccessful;
                        // with no body, the list stays empty and the error is set below.
                        classStudents.value = response.body()?.students.orEmpty()
                        if (!response.isSuccessful) studentsError.value = "Could not load students."
                    } catch (e: Exception) {
                        // A thrown error's message is shown when present, even if blank; the fixed
                        // text is used only when the message is null.
                        studentsError.value = e.message ?: "Could not load students."
                    } finally {
                        // Runs after success, failure and exception alike, so the loading flag is
                        // always cleared.
                        studentsLoading.value = false
                    }
                }
            },
        )

        // Clears both the error and the last generated-code message, so a result from an earlier
        // regeneration isn't shown for this class.
        DropdownMenuItem(
            text = { Text("Regenerate Code") },
            leadingIcon = { Icon(Icons.Default.Refresh, null, Modifier.size(18.dp)) },
            onClick = {
                menuExpanded.value = false
                regenerateClass.value = item
                regenerateError.value = null
                regeneratedCodeMessage.value = null
            },
        )

        DropdownMenuItem(
            text = { Text("Archive Class") },
            leadingIcon = { Icon(Icons.Default.Inventory2, null, Modifier.size(18.dp)) },
            onClick = {
                menuExpanded.value = false
                archiveClass.value = item
                archiveError.value = null
            },
        )

        // Zeroes the confirmation input and all five counts first, so while the impact request
        // runs the dialog shows 0 rather than figures from another class.
        DropdownMenuItem(
            text = { Text("Delete Class") },
            leadingIcon = { Icon(Icons.Default.DeleteForever, null, Modifier.size(18.dp)) },
            onClick = {
                menuExpanded.value = false
                deleteClass.value = item
                deleteError.value = null
                deleteConfirmationCode.value = ""
                deleteStudents.intValue = 0
                deletePosts.intValue = 0
                deleteTasks.intValue = 0
                deleteMaterials.intValue = 0
                deleteInvitations.intValue = 0

                // Fetch how many records deleting this class would remove.
                scope.launch {
                    // Set inside the coroutine rather than in onClick, so it becomes true only
                    // once the launched block starts running.
                    deleteImpactLoading.value = true
                    try {
                        val response = AdminRetrofitClient.getInstance().getEducatorClassDeleteImpact(item.class_id)
                        val body = response.body()

                        // Counts are copied only when both the HTTP status and the body's own
                        // success flag pass; on any other path all five stay at 0.
                        if (response.isSuccessful && body?.success == true) {
                            deleteStudents.intValue = body.impact.students
                            deletePosts.intValue = body.impact.posts
                            deleteTasks.intValue = body.impact.tasks
                            deleteMaterials.intValue = body.impact.materials
                            deleteInvitations.intValue = body.impact.invitations
                        } else {
                            // A missing or blank server message falls back to fixed text, so a
                            // message of "  " shows "Could not inspect class records."
                            deleteError.value = body?.message
                                ?.takeIf { it.isNotBlank() }
                                ?: "Could not inspect class records."
                        }
                    } catch (e: Exception) {
                        // Unlike the students loader, a blank exception message also falls back to
                        // the fixed text here.
                        deleteError.value = e.message
                            ?.takeIf { it.isNotBlank() }
                            ?: "Could not inspect class records."
                    } finally {
                        deleteImpactLoading.value = false
                    }
                }
            },
        )
    }
}
