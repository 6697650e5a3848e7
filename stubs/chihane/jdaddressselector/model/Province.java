// Replacement for the JDAddressSelector library (not served by any registry): only the members this app calls.
package chihane.jdaddressselector.model;

/** One province entry of the address selector. */
public class Province {
    public int id;
    public String name;
}
