/*
 * Describes a service by a fixed name string and one fixed tag string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VehicleSignatureInfo extends ServiceDescriptor {
    @Override
    public String getName() {
        return "com.huawei.appmarket.vehicle";
    }

    @Override
    public List<String> getTags() {
        // A new list is built on each call, so a caller changing it does not affect later calls.
        List<String> list = new ArrayList<>();
        list.add("AF31957DA537B4791BD8F0B92B5ADCA38DBEC1743449CE90046CB05632BC02F3");
        return list;
    }
}
