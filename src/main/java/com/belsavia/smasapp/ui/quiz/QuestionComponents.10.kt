package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Helpers that read and write the ranking component's state values.
private fun readRankingTitle(state: MutableState<String>): String = state.value
/**
 * Reading .value inside a composable subscribes that composable to recomposition when the state
 * changes; reading it elsewhere does not.
 */
private fun readRankingScore(state: MutableState<Float>): Float = state.value
/**
 * Writing .value schedules recomposition of every reader.
 */
private fun writeRankingScore(state: MutableState<Float>, value: Float) { state.value = value }
private fun writeRankingTitle(state: MutableState<String>, value: String) { state.value = value }
/**
 * Read-only State: callers can observe these values but cannot write them through these helpers.
 */
private fun readRankingItems(state: State<List<String>>): List<String> = state.value
private fun readRankingOffsetA(state: State<Float>): Float = state.value
private fun readRankingOffsetB(state: State<Float>): Float = state.value
