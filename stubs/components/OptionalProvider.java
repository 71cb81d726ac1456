// Stand-in for Firebase's optional provider: a value that may be provided once, and the provider
// waiting for it.
package components;

import app.tasks2.Provider;

public class OptionalProvider {
    public volatile Object valueOrListenerRef = Sentinel.UNSET;
    public Provider pendingProvider;
}
