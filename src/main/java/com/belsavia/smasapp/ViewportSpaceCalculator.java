/*
 * Stores three w0.r_2 references and a viewport height through setters; remainingSpace reads all
 * four and combines them into an int that is floored at 0, and is also 0 when the height is not
 * positive.
 */
package com.belsavia.smasapp;

public final class ViewportSpaceCalculator {
    private w0.r_2 content;
    private w0.r_2 contentEnd;
    private w0.r_2 pager;
    private int viewportHeight;

    /**
     * Space left in the viewport below the pager, or 0 while any slot is missing or detached.
     */
    public final int remainingSpace() {
        int top;
        w0.r_2 candidate1 = this.content;
        if(candidate1 == null)
            return 0;
        w0.r_2 nextSize = !candidate1.H() ? null : candidate1;
        if(nextSize == null)
            return 0;
        w0.r_2 candidate2 = this.pager;
        if(candidate2 == null)
            return 0;
        w0.r_2 pagerSlot = !candidate2.H() ? null : candidate2;
        if(pagerSlot == null)
            return 0;
        w0.r_2 candidate3 = this.contentEnd;
        if(candidate3 == null)
            return 0;
        w0.r_2 valueAt = !candidate3.H() ? null : candidate3;
        if(valueAt == null)
            return 0;
        int viewportHeight1 = this.viewportHeight;
        if(viewportHeight1 <= 0)return 0;
        // y is content.s(pager) passed through i0.b_2.e and F6.a_2.d; y2 adds the low 32 bits of
        // pager.Q() to it.
        int y = F6.a_2.d(i0.b_2.e(nextSize.s(pagerSlot, i0.b_2.b)));
        int y2 = (int)(pagerSlot.Q() & 4294967295L) + y;
        // y3 measures contentEnd the same way, subtracts y2 and is floored at 0; e.g. height 1000,
        // y 200, pager low bits 100 and a contentEnd total of 550 give y3 250 and a result of 550.
        int y3 = F6.a_2.d(i0.b_2.e(nextSize.s(valueAt, i0.b_2.b))) + (int)(valueAt.Q() & 4294967295L) - y2;
        if(y3 < 0)y3 = 0;
        int num = viewportHeight1 - y - y3;
        if(num >= 0)
            top = num;
        else
            top = 0;
        return top;
    }

    public final void setContent(w0.r_2 content1) {
        this.content = content1;
    }

    public final void setContentEnd(w0.r_2 contentEnd1) {
        this.contentEnd = contentEnd1;
    }

    public final void setPager(w0.r_2 pager1) {
        this.pager = pager1;
    }

    public final void setViewportHeight(int i) {
        this.viewportHeight = i;
    }
}
