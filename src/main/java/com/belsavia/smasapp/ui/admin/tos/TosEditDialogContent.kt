/*
 * Wraps the TOS editor form in a rounded dialog surface and forwards every constructor value to
 * TosEditorContent unchanged. Form fields and their errors arrive as MutableState holders, so
 * edits made inside the editor land in states the caller owns. Plain values such as isSaving, seed
 * and classOptions are fixed for this instance, so changing them takes a new instance.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import app.dto.StudentClassSummary
import app.dto.TosSummaryItem

internal class TosEditDialogContent(private val dialogMaxHeight: Dp, private val isEditMode: Boolean, private val isSaving: Boolean, private val title: MutableState<String>, private val classesRefreshError: String?, private val selectedClass: StudentClassSummary?, private val seedClassMissing: Boolean, private val seed: TosSummaryItem?, private val classOptions: List<StudentClassSummary>, private val selectedClassId: MutableState<Int?>, private val derivedSubjectCode: String?, private val assessmentType: MutableState<String>, private val titleError: MutableState<String?>, private val classError: MutableState<String?>, private val showNoClassesDialog: MutableState<Boolean>, private val registrationSemesters: List<String>, private val semester: MutableState<String>, private val schoolYearOptions: List<String>, private val schoolYear: MutableState<String>, private val totalItemsText: MutableState<String>, private val totalHoursText: MutableState<String>, private val totalItemsError: MutableState<String?>, private val totalHoursError: MutableState<String?>, private val onDismiss: () -> Unit, private val onSave: (TosFormState?) -> Unit) {

    @Composable
    operator fun invoke() {
        // Padding precedes the size caps, so the 20 dp margin lies outside the visible surface,
        // which is at most 520 dp wide and dialogMaxHeight tall; with the margin the whole box can
        // reach 560 dp wide.
        Surface(Modifier.padding(20.dp).widthIn(max = 520.dp).heightIn(max = this.dialogMaxHeight), shape = RoundedCornerShape(22.dp), color = AdminColors.dialogContainerColor()) {
            // The trailing () invokes the freshly built TosEditorContent at once, composing it
            // inside the surface; every value passes by position, so this order must match its
            // constructor.
            TosEditorContent(this.isEditMode, this.isSaving, this.title, this.classesRefreshError, this.selectedClass, this.seedClassMissing, this.seed, this.classOptions, this.selectedClassId, this.derivedSubjectCode, this.assessmentType, this.titleError, this.classError, this.showNoClassesDialog, this.registrationSemesters, this.semester, this.schoolYearOptions, this.schoolYear, this.totalItemsText, this.totalHoursText, this.totalItemsError, this.totalHoursError, this.onDismiss, this.onSave)()
        }
    }

}
