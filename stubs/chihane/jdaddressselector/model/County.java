// Replacement for the JDAddressSelector library (not served by any registry): only the members this app calls.
package chihane.jdaddressselector.model;

/** One county entry of the address selector. */
public class County {
    public int id;
    public int city_id;
    public String name;
}
