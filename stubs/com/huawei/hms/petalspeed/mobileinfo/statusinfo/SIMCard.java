package com.huawei.hms.petalspeed.mobileinfo.statusinfo;

/*
 * Stand-in for the speed-test SDK (SIMCard), which no registry serves: a SIM card by its slot index.
 */

public class SIMCard {
    public int slotIndex;

    public SIMCard(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    /**
     * The card in slot slotIndex, or null when the slot is unknown (null or negative).
     */
    public static com.huawei.hms.petalspeed.mobileinfo.statusinfo.SIMCard getInstance(Integer slotIndex) {
        return slotIndex == null || slotIndex < 0 ? null : new SIMCard(slotIndex);
    }
}
