/*
 * Resumption record for CalculatorState.animateTo: w stores the result, sets the high bit of
 * label, and calls animateTo again with 0.0f and itself, carrying state and offset fields.
 */
package ui;

public final class SwipeContinuation extends v6.c_2 {

    public Object result;
    public CalculatorState state;
    public float offset;
    public int label;

    public final CalculatorState owner;

    public SwipeContinuation(CalculatorState Provider, v6.c_2 continuation) {
        super(continuation);
        this.owner = Provider;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.animateTo(0.0f, this);
    }

}
