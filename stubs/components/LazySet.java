// Stand-in for Firebase's lazy set: suppliers wait in suppliers until the set of values is
// there.
package components;

import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public volatile Set values;
    public final Set suppliers = new HashSet();
}
