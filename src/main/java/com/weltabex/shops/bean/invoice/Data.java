/*
 * Groups Invoice records into three separate lists named normal, electron and addtax; each list is
 * stored and returned by reference and stays null until its setter runs.
 */
package com.weltabex.shops.bean.invoice;

import java.util.List;

public class Data {

    private List<Invoice> normal;
    private List<Invoice> electron;
    private List<Invoice> addtax;

    public void setNormal(List<Invoice> normal) {
        this.normal = normal;
    }

    public List<Invoice> getNormal() {
        return normal;
    }

    public void setElectron(List<Invoice> electron) {
        this.electron = electron;
    }

    public List<Invoice> getElectron() {
        return electron;
    }

    public void setAddtax(List<Invoice> addtax) {
        this.addtax = addtax;
    }

    public List<Invoice> getAddtax() {
        return addtax;
    }

}
