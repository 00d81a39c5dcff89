/*
 * Holds one sub-document choice as display text and value, with its SubDocCode and OrderNo.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetMultipleItemsSubDocType {

    /**
     * These fields are public, so they can be changed directly or through the setters; all four
     * are strings and start as null.
     */
    public String Text;
    public String Value;
    public String SubDocCode;
    public String OrderNo;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

}
