// Replacement for the JDAddressSelector library (not served by any registry): only the members this app calls.
package chihane.jdaddressselector.model;

/** One street entry of the address selector. */
public class Street {
    public int id;
    public int county_id;
    public String name;
}
