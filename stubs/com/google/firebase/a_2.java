// Stand-in for Firebase's app object: its persistence key and its component runtime, which
// makes one instance of each component type on first request.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public static final class Components {
        private final Map<Class<?>, Object> instances = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            try {
                if (!instances.containsKey(type)) {
                    instances.put(type, type.getDeclaredConstructor().newInstance());
                }
                return type.cast(instances.get(type));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
        }
    }

    public final String key;
    public final Components d = new Components();

    public a_2(String key) {
        this.key = key;
    }

    public String c() {
        return key;
    }
}
