/*
 * Stand-in for the sticker SDK's tracking event parameters (com.melink.sop.api.models.open.forms.BQMMEventParam; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only.
 */
package com.melink.sop.api.models.open.forms;

public class BQMMEventParam {
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }
}
