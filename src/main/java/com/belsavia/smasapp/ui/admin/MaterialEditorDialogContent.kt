/*
 * Frames the material editor dialog in a bounded, rounded surface and leaves every field, picker
 * and button to MaterialFormDialogContent. The constructor receives the form's mutable states, the
 * option lists, the file picker launcher, and the dismiss and save callbacks. invoke passes all of
 * these through unchanged, together with maxDialogHeight, so the outer surface and the inner form
 * use the same height limit. The states are passed as MutableState references, so any writes to
 * them land in the caller's own state objects.
 */
package com.belsavia.smasapp.ui.admin

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo
import dto.UploadTarget

/**
 * Implements a no-argument composable function type so an instance can be passed wherever
 * composable content is expected.
 */
internal class MaterialEditorDialogContent(
    private val maxDialogHeight: Dp,
    private val isHtmlMaterial: Boolean,
    private val uploadStatusText: String,
    private val isSaving: Boolean,
    private val onDismiss: () -> Unit,
    private val seed: UploadTarget,
    private val classInfo: ClassInfo,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val referenceLink: MutableState<String>,
    private val htmlContent: MutableState<String>,
    private val materialTypes: List<String>,
    private val materialType: MutableState<String>,
    private val pendingAttachment: MutableState<PendingMaterialUploadAttachment?>,
    private val publishStatuses: List<String>,
    private val publishStatus: MutableState<String>,
    private val existingFileName: String?,
    private val materialPicker: ActivityResultLauncher<Array<String>?>,
    private val localError: MutableState<String?>,
    private val onSave: (UploadTarget, Boolean, Boolean) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The width is 96% of the available space but never more than 640 dp. For example, 720 dp
        // available gives 640 dp and 400 dp gives 384 dp. The height is capped at maxDialogHeight,
        // and the surface and border colors come from AdminUi.
        Surface(
            modifier = Modifier
                .fillMaxWidth(0.96f)
                .widthIn(max = 640.dp)
                .heightIn(max = maxDialogHeight),
            shape = RoundedCornerShape(24.dp),
            color = AdminUi.dialogSurfaceColor(),
            tonalElevation = 6.dp,
            border = BorderStroke(
                1.dp,
                AdminUi.dialogBorderColor()
            ),
            content = MaterialFormDialogContent(
                maxDialogHeight = maxDialogHeight,
                isHtmlMaterial = isHtmlMaterial,
                uploadStatusText = uploadStatusText,
                isSaving = isSaving,
                onDismiss = onDismiss,
                seed = seed,
                classInfo = classInfo,
                title = title,
                description = description,
                referenceLink = referenceLink,
                htmlContent = htmlContent,
                materialTypes = materialTypes,
                materialType = materialType,
                pendingAttachment = pendingAttachment,
                publishStatuses = publishStatuses,
                publishStatus = publishStatus,
                existingFileName = existingFileName,
                materialPicker = materialPicker,
                localError = localError,
                onSave = onSave
            )
        )
    }
}
