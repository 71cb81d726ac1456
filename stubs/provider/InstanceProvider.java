// Stand-in for Firebase's provider of an instance.
package provider;

public interface InstanceProvider {
    Object get();
}
