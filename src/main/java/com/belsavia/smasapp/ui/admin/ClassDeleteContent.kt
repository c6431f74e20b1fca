/*
 * Builds the delete-class dialog body from state that the caller owns and passes in.
 * ClassDeleteContent reads the loading flags, counts, code and error to choose what to show.
 * ClassDeleteCounts supplies the counts card's content. DeleteCodeChangeHandler is the only part
 * that writes state, setting the typed code and clearing the error. The other flags and counts are
 * only read here, so the screen changes when the caller updates them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary

/** Body of the delete-class dialog: the class, what deleting it removes, and the code to type. */
@Composable
internal fun ClassDeleteContent(
    currentClass: StudentClassSummary,
    deleteImpactLoading: MutableState<Boolean>,
    deleteStudents: MutableIntState,
    deletePosts: MutableIntState,
    deleteTasks: MutableIntState,
    deleteMaterials: MutableIntState,
    deleteInvitations: MutableIntState,
    deleteConfirmationCode: MutableState<String>,
    deleteLoading: MutableState<Boolean>,
    deleteError: MutableState<String?>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // A blank class name, including one of only spaces, shows "Selected Class" in its place.
        Text(
            if (currentClass.class_name.isBlank()) "Selected Class" else currentClass.class_name,
            fontWeight = FontWeight.Bold,
        )
        // Subject and section lines are shown only when non-blank.
        if (!currentClass.subject.isBlank()) {
            Text("Subject: ${currentClass.subject}", style = MaterialTheme.typography.bodySmall)
        }
        if (!currentClass.section.isBlank()) {
            Text("Section: ${currentClass.section}", style = MaterialTheme.typography.bodySmall)
        }
        // While impact counts are loading, a spinner row replaces the counts card.
        if (deleteImpactLoading.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                Text("Checking related records...")
            }
        } else {
            // The card shows the counts only once deleteImpactLoading is false, so the figures are
            // not seen while they are still being loaded.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                content = ClassDeleteCounts(deleteStudents, deletePosts, deleteTasks, deleteMaterials, deleteInvitations),
            )
        }
        Text(
            "This action removes the class from normal use and soft-deletes its related class records. Use Archive instead for completed semesters.",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            "To confirm, type the exact class code:",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall,
        )
        // The real class code is shown above the field and again as its placeholder, so the user
        // can see what to type.
        Text(currentClass.class_code, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
        // remember has no keys, so the first handler is kept for as long as this call stays in the
        // composition, and it goes on writing to the first pair of states it was given.
        OutlinedTextField(
            value = deleteConfirmationCode.value,
            onValueChange = remember { DeleteCodeChangeHandler(deleteConfirmationCode, deleteError) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !deleteLoading.value && !deleteImpactLoading.value,
            label = { Text("Class code") },
            placeholder = { Text(currentClass.class_code) },
            singleLine = true,
        )
        // The error line is drawn only when an error message is present.
        deleteError.value?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        // This row sits below the error line and adds to the dialog rather than replacing it, so
        // the code and any error stay visible while the class is deleted.
        if (deleteLoading.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                Text("Deleting class...")
            }
        }
    }
}

/** The counts card's content: how many records of each kind deleting the class removes. */
internal fun ClassDeleteCounts(
    deleteStudents: MutableIntState,
    deletePosts: MutableIntState,
    deleteTasks: MutableIntState,
    deleteMaterials: MutableIntState,
    deleteInvitations: MutableIntState,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The five values are read inside the returned lambda, so they are taken when the card
        // composes its content, not when ClassDeleteCounts is called; a zero still shows, as
        // "Students: 0".
        Text("Students: ${deleteStudents.intValue}")
        Text("Posts: ${deletePosts.intValue}")
        Text("Tasks: ${deleteTasks.intValue}")
        Text("Materials: ${deleteMaterials.intValue}")
        Text("Invitations: ${deleteInvitations.intValue}")
    }
}

/** Typing in the code field keeps the text and drops an old error, so the button can enable again. */
internal class DeleteCodeChangeHandler(
    private val deleteConfirmationCode: MutableState<String>,
    private val deleteError: MutableState<String?>,
) : (String) -> Unit {
    /**
     * Each change clears the error, even one that leaves the text the same; typing "A" into an
     * empty field stores "A" and sets deleteError to null.
     */
    override fun invoke(value: String) {
        deleteConfirmationCode.value = value
        deleteError.value = null
    }
}
