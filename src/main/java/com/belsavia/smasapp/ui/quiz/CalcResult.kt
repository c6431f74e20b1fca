/*
 * Sealed root of calculator outcomes; CalcResultOk carries a formatted number.
 */
package com.belsavia.smasapp.ui.quiz

sealed class CalcResult
