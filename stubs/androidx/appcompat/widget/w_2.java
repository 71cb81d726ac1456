// Stand-in for the push SDK's outcome source body (the type of OutcomeSource's bodies).
package androidx.appcompat.widget;

public class w_2 {
}
