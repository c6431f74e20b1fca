/*
 * Holds a title, body and palette, and when invoked during composition passes them unchanged to
 * InfoCard.
 */
package com.belsavia.smasapp

import app.avatar.InfoCard

import androidx.compose.runtime.Composable

class InfoCardRecompose(
  private val title: String,
  private val body: String,
  private val visuals: AppPalette
) {
  @Composable
  operator fun invoke() {
    InfoCard(title, body, visuals)
  }
}
