/*
 * Caches values by key, with strong references to the recently used entries and soft references to
 * all of them. Each method is synchronized on the instance, so the two maps change together.
 */
package org.apache.harmony.beans;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * This is a LRU (Least Recently Used) Cache with strong references to the
 * recently requested up to {@code cacheSize} keys and soft(ly) references to all
 * other elements.
 * 
 */
public class LRUSoftCache<K, V> extends WeakHashMap<K, Reference<V>> {

    private LinkedHashMap<K, V> hardCache;

    private int cacheSize;

    @SuppressWarnings("unchecked")
    public LRUSoftCache(int cacheSize) {
        super(cacheSize);
        this.cacheSize = cacheSize;
        // Access order plus this eviction rule keep only the last cacheSize keys used. For
        // example, with size 2: put A, put B, get A, put C drops B.
        hardCache = new LinkedHashMap<K, V>(cacheSize, 0.75f, true) {

            @Override
            public boolean removeEldestEntry(Map.Entry eldest) {
                return size() > LRUSoftCache.this.cacheSize;
            }

        };
    }

    public synchronized void putBean(K key, V value) {
        hardCache.put(key, value);
        // Once a value leaves the hard cache, this soft reference is all that holds it.
        put(key, new SoftReference<V>(value));
    }

    public synchronized boolean containsBean(K key) {
        Reference<V> softRef = get(key);
        // Reports true even after the hard cache evicts the key, as long as the value has not been
        // collected.
        V value = softRef == null ? null : softRef.get();
        return value != null;
    }

    public synchronized V getBean(K key) {
        V value = hardCache.get(key);
        if (value != null) {
            return value;
        }
        Reference<V> softRef = get(key);
        value = softRef == null ? null : softRef.get();
        // The soft reference was cleared, so the key is dropped from both maps and null is
        // returned.
        if (value == null) {
            removeBean(key);
        }
        return value;
    }

    @Override
    public synchronized void clear() {
        super.clear();
        hardCache.clear();
    }

    public synchronized void removeBean(K key) {
        super.remove(key);
        hardCache.remove(key);
    }

}
