/*
 * Read-only row with no setters, holding one text value.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

/**
 * One sticker printer.
 */
public class PrinterList {

    private String Text;

    public String getText() {
        return Text;
    }
}
