/*
 * Pairs a display label with a map from string keys to percentage values.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosCognitivePreset(val label: String, val percents: Map<String, Double>)
