/*
 * Pairs a status label with its count, both held as strings.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetToolMaintStatusCount {
    private String Status;
    /**
     * As text, "10" sorts before "9", so ordering or summing these counts needs parsing first.
     */
    private String Count;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }
}
