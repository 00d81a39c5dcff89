/*
 * Write-only holder filled through setters that store each argument unchanged, with no checks and
 * no getters. Any field left unset stays null, including the boxed PartyId.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import java.util.List;

/**
 * Body of AdviceEntry: the party, vehicle, process, reason, remarks and item rows.
 */
public class SendBodyMainReturnable {

    private Integer PartyId;

    private String VehicleNo;

    private String Processes;

    private String Reason;

    private String Remarks;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through.
     */
    private List<SendReturnList> Items;

    public void setPartyId(Integer partyId) {
        this.PartyId = partyId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.VehicleNo = vehicleNo;
    }

    public void setProcesses(String processes) {
        this.Processes = processes;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public void setItems(List<SendReturnList> items) {
        this.Items = items;
    }
}
