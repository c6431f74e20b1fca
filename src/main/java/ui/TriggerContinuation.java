/*
 * Resumption record for AvatarDirInit.initSuspend: w stores the result, sets the high bit of
 * label, and calls initSuspend again with 0L and itself.
 */
package ui;

public final class TriggerContinuation extends v6.c_2 {

    public Object result;
    public int label;

    public final AvatarDirInit owner;

    public TriggerContinuation(AvatarDirInit Provider, v6.c_2 continuation) {
        super(continuation);
        this.owner = Provider;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.initSuspend(0L, this);
    }

}
