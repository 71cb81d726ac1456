// Stand-in for Firebase's provider type that waits for an optional value.
package app.tasks2;

public interface Provider {
}
