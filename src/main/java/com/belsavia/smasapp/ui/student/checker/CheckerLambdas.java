/*
 * Five static Z.a_2 objects for the checker screen, each wrapping one content singleton with false
 * and a fixed integer; lambda2 and lambda3 are typed D6.f_2, the others D6.e_2.
 */
package com.belsavia.smasapp.ui.student.checker;

public final class CheckerLambdas {

    public static final CheckerLambdas INSTANCE = new CheckerLambdas();
    public static D6.e_2 lambda1 = new Z.a_2(BackNavigationContent.INSTANCE, false, -891149162);
    public static D6.f_2 lambda2 = new Z.a_2(LeaveButtonContent.INSTANCE, false, -190000549);
    public static D6.f_2 lambda3 = new Z.a_2(KeepRecordingButtonContent.INSTANCE, false, 712920029);
    public static D6.e_2 lambda4 = new Z.a_2(LeaveConfirmText.INSTANCE, false, 1738590242);
    public static D6.e_2 lambda5 = new Z.a_2(UnsavedChangesText.INSTANCE, false, 42566883);
}
