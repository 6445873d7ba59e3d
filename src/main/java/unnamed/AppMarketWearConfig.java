/*
 * Describes one service to the ServiceDescriptor base: a fixed package-style name and a tag list
 * holding exactly one fixed string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AppMarketWearConfig extends ServiceDescriptor {

    @Override
    public String getName() {
        return "com.huawei.appmarket.wear";
    }

    @Override
    public List<String> getTags() {
        // Every call builds a new list, so a caller that changes it does not affect later calls.
        List<String> tagList = new ArrayList<>();
        tagList.add("A9436644E0BD71FF512C63839F8AC27114399F36956958688555DFCC63257EDE");
        return tagList;
    }
}
