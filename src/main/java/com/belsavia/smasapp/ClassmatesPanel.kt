package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import R.p_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dto.ClassSummary
import app.dto.StudentClassMember
import app.dto.StudentClassStudentsResponse
import com.belsavia.smasapp.ui.admin.AssessmentComponents
import com.belsavia.smasapp.ui.admin.AttendanceCheckerUtils
import common.ClassmateLookup
import app.avatar.ColorUtils2
import app.encoders.IntToStringHelper
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layoutsupport.HashCombiner
import spacing.FontScaler

/**
 * Body of the classmates screen, given the scaffold padding; chooses between a first-load spinner,
 * a class load error, an empty state, and the class tabs with the roster list.
 */
class ClassmatesPanel(
    private val visuals: AppPalette,
    private val isLoading: MutableState<Boolean>,
    private val classes: MutableState<List<ClassSummary>>,
    private val errorMessage: MutableState<String?>,
    private val refreshToken: MutableIntState,
    private val selectedClassIndex: Int,
    private val selectedClassId: MutableState<String?>,
    private val selectedClass: ClassSummary?,
    private val selectedRoster: StudentClassStudentsResponse?,
    private val visibleClassmates: List<StudentClassMember>,
    private val classmateSearch: MutableState<String>,
    private val openClassmate: MutableState<StudentClassMember?>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke() {
        // Bits 1 to 3 hold the padding's change state; when the caller left them unset, 4 is
        // stored if the padding changed and 2 if it did not.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
        composer.skipToGroupEnd()
    }
}
