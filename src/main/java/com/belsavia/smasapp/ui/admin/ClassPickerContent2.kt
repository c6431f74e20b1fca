package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.dto.ClassInfo

/**
 * Stored call to ClassPickerList that replays it with the same arguments and flags.
 */
class ClassPickerContent2(
    private val classes: List<ClassInfo>,
    private val selectedClassId: String?,
    private val onPick: (String) -> Unit,
    private val modifier: Modifier,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer, Int) -> Unit {
    /**
     * Passing the stored flags with the 0x1 bit set through updateChangedFlags makes
     * ClassPickerList recompose rather than skip, and $default keeps the same parameters on their
     * defaults.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ClassPickerList(
                classes = classes,
                selectedClassId = selectedClassId,
                onPick = onPick,
                modifier = modifier,
                composer = composer,
                changed = updateChangedFlags(`$changed` or 0x1),
                `$default` = `$default`,
        )
    }
}
