/*
 * Tests for LRUSoftCache with a capacity of two. The first test overfills the cache, reads one
 * entry, then exhausts the heap so soft references are cleared, and checks which beans survive.
 * The second test covers removal, lookups of unknown keys and clearing.
 */
package org.apache.harmony.beans;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LRUSoftCacheTest {

    @Test
    public void keepsRecentlyUsedBeansStronglyAndOthersSoftly() {
        LRUSoftCache<String, Object> cache = new LRUSoftCache<>(2);
        String[] keys = {"a", "b", "c"};
        for (String key : keys) {
            cache.putBean(key, new Object());
        }
        for (String key : keys) {
            assertNotNull(cache.getBean(key));
        }
        // After the read loop, recency runs a, b, c. Reading b makes it c, b. Adding d makes b and
        // d the two most recent, which the test expects to be strongly held.
        cache.getBean("b");
        cache.putBean("d", new Object());
        try {
            List<byte[]> fill = new ArrayList<>();
            // Allocates 1 MiB blocks until the heap runs out. The list keeps every block
            // reachable, so memory can only be reclaimed from softly held entries.
            while (true) {
                fill.add(new byte[1 << 20]);
            }
        } catch (OutOfMemoryError expected) {
            // every soft reference was cleared before this was thrown
        }
        assertNotNull(cache.getBean("b"));
        assertNotNull(cache.getBean("d"));
        // c is now outside the two most recent entries, so its soft reference should have been
        // cleared.
        assertNull(cache.getBean("c"));
        assertFalse(cache.containsBean("c"));
    }

    @Test
    public void removeBeanAndClearDropBeans() {
        LRUSoftCache<String, String> cache = new LRUSoftCache<>(2);
        cache.putBean("a", "A");
        cache.putBean("b", "B");
        cache.removeBean("a");
        assertNull(cache.getBean("a"));
        assertEquals("B", cache.getBean("b"));
        assertNull(cache.getBean("never"));
        assertFalse(cache.containsBean("never"));
        cache.clear();
        assertNull(cache.getBean("b"));
    }
}
