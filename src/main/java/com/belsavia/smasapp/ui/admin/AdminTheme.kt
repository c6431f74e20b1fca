package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The admin theme colours by the top-level names the screens import (the same values as [AdminColors]). */
@Composable fun adminTextPrimary(): Color = AdminColors.primaryText()
@Composable fun adminTextSecondary(): Color = AdminColors.secondaryText()
@Composable fun adminTitleTextColor(): Color = AdminColors.titleColor()
@Composable fun adminSubtitleTextColor(): Color = AdminColors.subtitleColor()
@Composable fun adminInactiveLabelColor(): Color = AdminColors.mutedText()
@Composable fun adminTextFieldColors(): TextFieldColors = AdminColors.textFieldColors()


/** The admin colour object under the name some screens use. */
typealias AdminUi = AdminColors

/** Spacing steps of the admin screens. */
object AdminSpace {
    val xxs = 2.dp
    val xs = 4.dp
    val s = 8.dp
    val m = 12.dp
}

/** Corner radii of the admin screens. */
object AdminRadius {
    val s = 8.dp
    val md = 12.dp
}

/** Letter spacing of the admin screens' small caps labels. */
object AdminType {
    val TRACK_WIDE = 0.5.sp
    val TRACK_WIDEST = 1.sp
}
