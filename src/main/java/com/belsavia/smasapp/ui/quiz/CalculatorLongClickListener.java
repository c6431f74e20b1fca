/*
 * Consumes every long click: onLongClick returns true, which tells Android the event was handled.
 */
package com.belsavia.smasapp.ui.quiz;

import android.view.View;

public final class CalculatorLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        String CALCULATOR_STATE_KEY = CalculatorSupport.CALCULATOR_STATE_KEY;
        return true;
    }
}
