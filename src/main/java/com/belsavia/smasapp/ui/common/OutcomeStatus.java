/*
 * Three outcome values; ordinals are SUCCESS 0, DEFINITE_FAILURE 1, UNCERTAIN 2.
 */
package com.belsavia.smasapp.ui.common;

public enum OutcomeStatus {
    SUCCESS,
    DEFINITE_FAILURE,
    UNCERTAIN,
}
