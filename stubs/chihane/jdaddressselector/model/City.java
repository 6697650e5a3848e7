// Replacement for the JDAddressSelector library (not served by any registry): only the members this app calls.
package chihane.jdaddressselector.model;

/** One city entry of the address selector. */
public class City {
    public int id;
    public int province_id;
    public String name;
}
