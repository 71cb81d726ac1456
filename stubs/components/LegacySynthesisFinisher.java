// Stand-in for Firebase's lazy set: suppliers wait in sourceSystem until sourceDividend holds
// the values.
package components;

import java.util.HashSet;
import java.util.Set;

public class LegacySynthesisFinisher {
    public volatile Set sourceDividend;
    public final Set sourceSystem = new HashSet();
}
