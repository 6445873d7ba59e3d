/*
 * A named, prioritized group of AppInitItem entries that orders by priority and renders one-line
 * summaries for logs. Dependencies come from a comma-separated string. The timed summary fills in
 * the total time by summing item durations when no time has been set yet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * compareTo uses only priority, ascending, so sorting puts lower values first; equal priorities
 * compare as 0.
 */
public class InitTask extends ArrayList<AppInitItem> implements Comparable<InitTask> {

    public int priority;
    public String name;
    public long time;
    public Set<String> dependencies;

    // dependencies joined by ", ", or null when there are none
    private String isMainProcess() {
        if(dependencies == null || dependencies.isEmpty()){
            return null;
        }
        // Removes the brackets from the set's toString; for example, a set holding a and b gives
        // "a, b" (order follows the HashSet). Any bracket inside a name is removed too.
        return dependencies.toString().replace("[","").replace("]","");
    }

    @Override
    public int compareTo(InitTask o) {
        return Integer.compare(this.priority, o.priority);
    }

    public String toDetailString(){
        String mainProcess = isMainProcess();
        return AppInitUtils.isEmpty(mainProcess)?
                String.format(Locale.ROOT,"    <<%s>>[priority=%s]",this.name,this.priority)
                :
                String.format(Locale.ROOT,"    <<%s>>[priority=%s][dependencies=%s]",this.name,this.priority,mainProcess);
    }

    public String describeWithTime() {
        // The time is computed on the first call and then stays fixed. If the durations sum to 0,
        // it is summed again on each call.
        if(time==0){
            for (AppInitItem logEntry : this) {
                time+=logEntry.durationMs;
            }
        }
        String mainProcess = isMainProcess();
        return AppInitUtils.isEmpty(mainProcess) ?
                String.format(Locale.ROOT,"    <<%s>>[priority=%s][time=%sms]",this.name,priority,time)
                :
                String.format(Locale.ROOT,"    <<%s>>[priority=%s][dependencies=%s][time=%sms]",this.name,priority,mainProcess,time);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDependencies(String dependencyList) {
        if(AppInitUtils.isEmpty(dependencyList)) {
            this.dependencies = new HashSet<>();
        }else {
            // Splitting does not trim, so "a, b" yields "a" and " b"; duplicate names collapse in
            // the set.
            this.dependencies = new HashSet<>(Arrays.asList(dependencyList.split(",")));
        }
    }
}
