/*
 * Shared Z.a_2 over UpdateRequired.INSTANCE; Panel's default leading content.
 */
package ui;

public abstract class DefaultSpecs {
    public static final Z.a_2 defaultSpec = new Z.a_2(UpdateRequired.INSTANCE, false, 1116780789);


}
