/*
 * Holds one party record as four values that are set and read independently; nothing is checked or
 * derived.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetParty {
    /**
     * This is a boxed Integer, so a record whose id was never set returns null rather than 0, and
     * unboxing that null into an int throws NullPointerException.
     */
    private Integer PartyId;
    private String PartyCode;
    private String PartyName;
    private String AbsMethod;


    public Integer getPartyId() {
        return PartyId;
    }

    public void setPartyId(Integer partyId) {
        PartyId = partyId;
    }

    public String getPartyCode() {
        return PartyCode;
    }

    public void setPartyCode(String partyCode) {
        PartyCode = partyCode;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        PartyName = partyName;
    }

    public String getAbsMethod() {
        return AbsMethod;
    }

    public void setAbsMethod(String absMethod) {
        AbsMethod = absMethod;
    }
}
