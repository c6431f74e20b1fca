/*
 * Defines the spacing tokens the student screens read through LocalStudentTokens. The nine
 * constructor values are the only stored sizes; every other property is a getter alias of one of
 * them.
 */
package com.belsavia.smasapp.ui.student.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing steps of the student screens, from xs to xl, plus the fixed sizes they share.
 */
data class StudentSpacing(
    val xs: Dp = 4.dp,
    val sm: Dp = 8.dp,
    val md: Dp = 12.dp,
    val lg: Dp = 16.dp,
    val xl: Dp = 24.dp,
    val cardPadding: Dp = 16.dp,
    val sectionGap: Dp = 20.dp,
    val buttonHeight: Dp = 48.dp,
    val minTouchTarget: Dp = 48.dp,
) {
    /**
     * Each alias reads its constructor value on every access, so a copy with a different xs
     * changes xSmall and extraSmall too.
     */
    val xSmall: Dp get() = xs
    val extraSmall: Dp get() = xs
    val small: Dp get() = sm
    val smallGap: Dp get() = sm
    val gap: Dp get() = sm
    val inlineGap: Dp get() = sm
    val iconTextGap: Dp get() = sm
    val chipGap: Dp get() = sm
    val inlineSpacing: Dp get() = sm
    val buttonGap: Dp get() = sm
    val medium: Dp get() = md
    val itemSpacing: Dp get() = md
    val itemGap: Dp get() = md
    val contentGap: Dp get() = md
    val rowGap: Dp get() = md
    val fieldSpacing: Dp get() = md
    val vertical: Dp get() = md
    /**
     * The practice screen's horizontal inset reads inset, which follows lg (16 dp by default).
     */
    val large: Dp get() = lg
    val contentPadding: Dp get() = lg
    val horizontalPadding: Dp get() = lg
    val horizontal: Dp get() = lg
    val screenHorizontal: Dp get() = lg
    val screenPadding: Dp get() = lg
    val gutter: Dp get() = lg
    val rowPadding: Dp get() = lg
    val rowHorizontal: Dp get() = lg
    val outer: Dp get() = lg
    val inset: Dp get() = lg
    val dividerPadding: Dp get() = lg
    val bottomPadding: Dp get() = lg
    /**
     * These aliases follow minTouchTarget, not buttonHeight, although both default to 48 dp.
     */
    val touchTarget: Dp get() = minTouchTarget
    val controlSize: Dp get() = minTouchTarget
    val buttonMinWidth: Dp get() = minTouchTarget
}
