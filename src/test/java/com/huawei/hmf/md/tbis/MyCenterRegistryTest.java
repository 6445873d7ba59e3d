package com.huawei.hmf.md.tbis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.mycenter.mcwebview.contract.js.JSWallet;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSJump;

import org.junit.Test;

public class MyCenterRegistryTest {
    @Test
    public void scriptNamesResolveToTheirBridgeContracts() {
        MyCenterRegistry registry = new MyCenterRegistry();
        assertEquals("MyCenter", registry.getName());
        assertEquals(JSJump.class, registry.find("JSJump").type);
        assertEquals(JSWallet.class, registry.find("JSWallet").type);
        assertNull(registry.find("JSUnknown"));
    }
}
