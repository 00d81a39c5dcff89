/*
 * Holds a Text, Value and TrimText triple in public fields that can be written directly or through
 * the setters.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetSubDocumentType {

    public String Text;
    public String Value;
    /**
     * TrimText is not derived from Text: setText leaves TrimText unchanged, so the two can
     * disagree unless both are set.
     */
    public String TrimText;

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

    public String getTrimText() {
        return TrimText;
    }

    public void setTrimText(String trimText) {
        TrimText = trimText;
    }
}
