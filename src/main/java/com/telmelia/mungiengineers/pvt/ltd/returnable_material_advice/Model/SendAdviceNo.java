/*
 * Each of the three setters stores the list it is given, not a copy, and there are no getters. A
 * list that is never set stays null in the body.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import java.util.List;

/**
 * Body of JWAdviceEntry_Insert: the advice's components, output items and scrap.
 */
public class SendAdviceNo {

    private List<InputComponent> pLstAdviceVM;

    private List<Getoutputlist> pLstAdvKit;

    private List<GetScrap> pLstScrap;

    public void setpLstAdviceVM(List<InputComponent> pLstAdviceVM) {
        this.pLstAdviceVM = pLstAdviceVM;
    }

    public void setpLstAdvKit(List<Getoutputlist> pLstAdvKit) {
        this.pLstAdvKit = pLstAdvKit;
    }

    public void setpLstScrap(List<GetScrap> pLstScrap) {
        this.pLstScrap = pLstScrap;
    }
}
