/*
 * Forwards its arguments by position to TosNavigationBar. It substitutes empty lambdas when
 * onContinue or onSecondary is null, so the bar always receives non-null handlers.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The argument order below must match the parameter order of TosNavigationBar.
 */
@Composable
private fun NavigationFooterContent(
    backLabel: String,
    continueLabel: String,
    isBusy: Boolean,
    continueEnabled: Boolean,
    onBack: () -> Unit,
    onContinue: (() -> Unit)?,
    modifier: Modifier = Modifier,
    showContinue: Boolean = true,
    secondaryLabel: String? = null,
    onSecondary: (() -> Unit)? = null,
) = TosNavigationBar(
    backLabel,
    continueLabel,
    isBusy,
    continueEnabled,
    onBack,
    onContinue ?: {},
    modifier,
    showContinue,
    secondaryLabel,
    onSecondary ?: {},
)
