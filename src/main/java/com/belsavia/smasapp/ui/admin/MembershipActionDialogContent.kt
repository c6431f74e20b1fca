/*
 * Renders the body of a dialog that asks whether to remove a student from a class or restore them
 * to it. A shared boolean state picks which question is asked, and a shared nullable state
 * supplies any error text shown below it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun MembershipActionDialogContent(
    studentName: String,
    membershipActionIsRestore: MutableState<Boolean>,
    membershipActionError: MutableState<String?>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            if (membershipActionIsRestore.value) {
                "Restore $studentName to this class?"
            } else {
                "Remove $studentName from this class?"
            }

        )
        // The reassurance note appears only for removal, since restoring takes nothing away from
        // the student.
        if (!membershipActionIsRestore.value) {
            Text(
                "The student account and previous class records will not be deleted. The student will only lose active membership in this class.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // A null error draws nothing. A non-null message is drawn in the theme's error color in
        // small body text.
        membershipActionError.value?.let { message ->
            Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}
