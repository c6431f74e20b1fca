/*
 * Returns a click action that reports the current hero background with its mode switched to Auto.
 */
package com.belsavia.smasapp.ui.admin

private fun Item(
    onChange: (HeroBackground) -> Unit,
    current: HeroBackground,
): () -> Unit = { onChange(current.copy(mode = BackgroundMode.Auto)) }
