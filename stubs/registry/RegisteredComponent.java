// Stand-in for a component registered in Firebase's component runtime.
package registry;

public class RegisteredComponent {
}
