/*
 * Holds the paused state of ListHolder.exportSpreadsheet; invokeSuspend saves the result, sets
 * label's top bit, and calls exportSpreadsheet again with null and zero arguments plus this
 * object.
 */
package com.belsavia.smasapp.ui.tools;

public final class ExportSpreadsheetContinuation extends v6.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    int label;

    public ExportSpreadsheetContinuation(t6.Continuation<? super ExportSpreadsheetContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ListHolder.exportSpreadsheet(null, null, 0, null, this);
    }
}
