/*
 * Renders the body of one class card: a title row with the class name, an optional subject and an
 * overflow menu, then an optional section and course line, an optional class code with a copy
 * button, and a status line. The card keeps no state of its own. Every MutableState it receives
 * belongs to the caller and is handed unchanged to ClassMenuItems, so the menu's actions write
 * straight into the screen's edit, student, regenerate, archive and delete state. The menu opens
 * when menuExpanded is set to true and closes when it is dismissed.
 */
package com.belsavia.smasapp.ui.admin

import android.content.ClipboardManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope

/**
 * An instance is itself the composable card content, called with the card's ColumnScope. Its
 * constructor carries the displayed ClassInfo, the section-to-course lookup, the menu's state
 * holders and an optional ClipboardManager for the copy button.
 */
class ClassItemCardContent(
    private val item: ClassInfo,
    private val availableCourses: Map<String, String>,
    private val menuExpanded: MutableState<Boolean>,
    private val editingClass: MutableState<Boolean?>,
    private val editClassName: MutableState<String?>,
    private val editSection: MutableState<String?>,
    private val editSubject: MutableState<String?>,
    private val editError: MutableState<String?>,
    private val scope: CoroutineScope,
    private val selectedClass: MutableState<ClassInfo?>,
    private val studentsError: MutableState<String?>,
    private val studentsLoading: MutableState<Boolean?>,
    private val classStudents: MutableState<List<String?>?>,
    private val regenerateClass: MutableState<ClassInfo?>,
    private val regenerateError: MutableState<String?>,
    private val regeneratedCodeMessage: MutableState<String?>,
    private val archiveClass: MutableState<ClassInfo?>,
    private val archiveError: MutableState<String?>,
    private val deleteClass: MutableState<ClassInfo?>,
    private val deleteError: MutableState<String?>,
    private val deleteConfirmationCode: MutableState<String?>,
    private val deleteStudents: MutableIntState,
    private val deletePosts: MutableIntState,
    private val deleteTasks: MutableIntState,
    private val deleteMaterials: MutableIntState,
    private val deleteInvitations: MutableIntState,
    private val deleteImpactLoading: MutableState<Boolean?>,
    private val clipboardManager: ClipboardManager?
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // Horizontal and vertical padding frame the card's contents, and the children are spaced
        // 4dp apart.
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A blank class name is shown as "Untitled Subject". weight(1f) gives the name all
                // the width left over, so the subject and the menu button keep their natural size.
                // A long name wraps to two lines and then ends in an ellipsis.
                Text(
                    text = item.className.let { if (it.isBlank()) "Untitled Subject" else it },
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium
                )
                // The subject appears only when it is not blank. With softWrap off and maxLines
                // set to 1, it stays on a single line.
                if (!item.subject.isBlank()) {
                    Text(
                        text = item.subject,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The Box gives the DropdownMenu the icon button's position as its anchor, so the
                // menu opens next to the button.
                Box {
                    IconButton(
                        onClick = { menuExpanded.value = true },
                        modifier = Modifier.size(32.dp),
                        content = ClassMenuIcon(item)
                    )
                    // The menu's visibility is read from menuExpanded on every recomposition. Any
                    // code that writes this state, including the menu items, which receive the
                    // same holder, can therefore open or close it.
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false },
                        content = ClassMenuItems(
                            item, menuExpanded, editingClass, editClassName, editSection, editSubject,
                            editError, scope, selectedClass, studentsError, studentsLoading, classStudents,
                            regenerateClass, regenerateError, regeneratedCodeMessage, archiveClass, archiveError,
                            deleteClass, deleteError, deleteConfirmationCode, deleteStudents, deletePosts,
                            deleteTasks, deleteMaterials, deleteInvitations, deleteImpactLoading
                        )
                    )
                }
            }
            if (!item.section.isBlank()) {
                // The section is the key into availableCourses. A missing entry becomes an empty
                // string, so only the section is shown. For example, a section "S1" mapped to
                // "Math" reads "S1 - Math", and an unmapped "S1" reads "S1".
                val courseName = availableCourses[item.section] ?: ""
                Text(
                    text = if (!courseName.isBlank()) "${item.section} - $courseName" else item.section,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The code row and its copy button appear only when the class has a non-blank code.
            // The copy action is built from the possibly null clipboardManager and this item.
            if (!item.classCode.isBlank()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Class Code: ${item.classCode}",
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    IconButton(
                        onClick = ClassCodeCopier(clipboardManager, item),
                        modifier = Modifier.size(30.dp),
                        content = AdminComposableSingletons.copyButtonContent
                    )
                }
            }
            // A blank status is shown as "active", so the line always has a value.
            Text(
                text = "Status: ${item.status.let { if (it.isBlank()) "active" else it }}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
