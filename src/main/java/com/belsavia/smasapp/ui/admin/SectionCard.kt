/*
 * Restart lambda for SectionCard: when Compose calls it again with a Composer, it calls
 * SectionCard with the captured arguments. The incoming Int is ignored. "changed or 1" sets the
 * lowest flag bit before updateChangedFlags adjusts the flags. default is passed unchanged, so the
 * same parameters keep their default handling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

private class SectionCardRecompose(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String?,
    private val badge: String?,
    private val trailing: (@Composable () -> Unit)?,
    private val backgroundBrush: Brush?,
    private val contentPadding: PaddingValues,
    private val headerContentSpacing: Dp,
    private val headerSpacing: Dp,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        SectionCard(modifier, title, subtitle, badge, trailing, backgroundBrush, contentPadding, headerContentSpacing, headerSpacing, content, p1, updateChangedFlags(changed or 1), default)
    }
}
