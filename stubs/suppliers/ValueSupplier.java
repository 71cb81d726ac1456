// Stand-in for Firebase's injected provider of a value.
package suppliers;

public interface ValueSupplier {
    Object get();
}
