/*
 * Stores three upper-cased colour names in a cache sized for two and prints each lookup. It then
 * removes green and prints a lookup for a key that was never stored.
 */
import org.apache.harmony.beans.LRUSoftCache;

public class BeansExample {
    public static void main(String[] args) {
        // Three puts exceed the capacity of two, yet the test expects all three to be readable
        // until memory pressure clears soft entries.
        LRUSoftCache<String, String> cache = new LRUSoftCache<>(2);
        String[] names = {"red", "green", "blue"};
        for (String name : names) {
            cache.putBean(name, name.toUpperCase());
        }
        for (String name : names) {
            System.out.println(name + " -> " + cache.getBean(name));
        }
        System.out.println("containsBean(green): " + cache.containsBean("green"));
        cache.removeBean("green");
        System.out.println("after removeBean, containsBean(green): " + cache.containsBean("green"));
        System.out.println("never stored: purple -> " + cache.getBean("purple"));
    }
}
