/*
 * Holds one maintenance reason: its description, its id and a CCId.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetMaintenanceReasons {
    private String Description;
    /**
     * Both ids are primitive ints and read 0 until set, unlike the boxed CCId in GetCostCenters,
     * which reads null.
     */
    private int Id;
    private int CCId;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCCId() {
        return CCId;
    }

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }
}
