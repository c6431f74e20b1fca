package com.belsavia.smasapp.ui.quiz

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belsavia.smasapp.QmsTheme
import com.belsavia.smasapp.localQmsTheme
import com.belsavia.smasapp.ui.theme.darkGoldPrimary

import kotlinx.coroutines.launch

internal val questionTextBox = Modifier.fillMaxWidth()

// Builds the colour set used by quiz questions from the current app theme.
@Composable
private fun rememberQuizColors(): QuizQuestionColors {
    val themeName = localQmsTheme.current
    val scheme = MaterialTheme.colorScheme
    // The when is exhaustive over QmsTheme, so adding a theme fails to compile until it is given a
    // primary colour here.
    val primary = when (themeName) {
        QmsTheme.Sunrise -> scheme.primary
        QmsTheme.FocusBlue -> Color(0xFF2A85FF)
        QmsTheme.Neo -> Color(0xFF47C9FF)
        QmsTheme.DarkGold -> darkGoldPrimary
    }
    // Keyed on theme and scheme so the colour set is rebuilt only when either changes; primary is
    // derived outside but depends only on these two keys, so the cached value stays consistent.
    return remember(themeName, scheme) {
        QuizQuestionColors(
            primary = primary,
            onSurface = scheme.onSurface,
            onSurfaceVariant = scheme.onSurfaceVariant,
            surfaceVariant = scheme.surfaceVariant.copy(alpha = 0.38f),
            surfaceVariantFocused = primary.copy(alpha = 0.16f),
            readingPanel = scheme.surfaceVariant.copy(alpha = 0.52f),
            surface = scheme.surface,
            borderVariant = scheme.outline.copy(alpha = 0.28f)
        )
    }
}

// Modifier that scrolls the element into view whenever it gains focus.
@Composable
private fun rememberBringIntoViewOnFocus(): Modifier {
    val bringRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    return Modifier
        .bringIntoViewRequester(bringRequester)
        .onFocusChanged { if (it.isFocused) scope.launch { bringRequester.bringIntoView() } }
}

@Composable
private fun ExpandableHintLabel(
    expanded: Boolean,
    onClick: () -> Unit
) {
    val colors = rememberQuizColors()
    // Rotates the chevron from right-pointing (0°) to down-pointing (90°) over 140 ms when the
    // hint opens.
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) 90f else 0f,
        animationSpec = tween(140, easing = FastOutSlowInEasing),
        label = "hintChevronRotation"
    )
    val chevronSize = when {
        AppDimens.isCompactHeight -> 15.dp
        AppDimens.isCompactWidth || AppDimens.isPortrait -> 17.dp
        else -> 18.dp
    }
    val fontSize = when {
        // Order matters: compact width wins over compact height, so a window that is both gets
        // 11sp text here while the chevron, line height and padding take the compact-height
        // values.
        AppDimens.isCompactWidth -> 11.sp
        AppDimens.isCompactHeight -> 10.sp
        AppDimens.isPortrait -> 11.sp
        else -> 12.sp
    }
    val lineHeight = when {
        AppDimens.isCompactHeight -> 14.sp
        AppDimens.isCompactWidth || AppDimens.isPortrait -> 15.sp
        else -> 16.sp
    }
    val horizontalPadding = when {
        AppDimens.isCompactHeight -> 4.dp
        else -> 6.dp
    }
    val verticalPadding = when {
        AppDimens.isCompactHeight -> 3.dp
        else -> 4.dp
    }

    Row(
        modifier = Modifier
            .height(AppDimens.questionHintHeight)
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            tint = colors.primary,
            modifier = Modifier
                .size(chevronSize)
                .graphicsLayer { rotationZ = chevronRotation }
        )
        Text(
            text = "解析を" + if (expanded) "閉じる" else "開く",
            style = MaterialTheme.typography.labelMedium.copy(
                fontSize = fontSize,
                lineHeight = lineHeight
            ),
            color = colors.primary,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}
