/*
 * Resumption state for DocumentsController.runWithTempFile: w stores the result, sets label's top
 * bit while keeping its lower bits, and re-enters runWithTempFile with this object.
 */
package com.belsavia.smasapp.ui.admin.documents;

public final class ShareContinuation extends v6.c_2 {
    Object savedRequest;
    int label;
    Object result;
    final DocumentsController controller;

    public ShareContinuation(DocumentsController controller, t6.d_2<? super ShareContinuation> completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DocumentsController.runWithTempFile(controller, null, null, this);
    }
}
