package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.huawei.mycenter.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Dispatches the clicks of a page's views to their processors, and holds the page and the data that
 * the processors read. A click while offline is refused with a toast.
 *
 * @param <C> the page
 */
public class ClickOwner<C> implements View.OnClickListener {
    private final C owner;

    private final Map<String, Object> data = new HashMap<>();

    private final SparseArray<ClickProcessor<C>> processors = new SparseArray<>();

    public ClickOwner(C owner) {
        this.owner = owner;
    }

    public C getOwner() {
        return owner;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public Object get(String key) {
        return data.get(key);
    }

    /**
     * Clicks on the root's view with the id go to the processor; a missing view is skipped.
     */
    public void register(View root, int viewId, ClickProcessor<C> processor) {
        View view = root != null ? root.findViewById(viewId) : null;
        if (view == null || processor == null) {
            return;
        }
        processor.attach(this);
        processors.put(viewId, processor);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ClickProcessor<C> processor = processors.get(view.getId());
        if (processor == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(view.getContext(), com.huawei.mycenter.commonkit.R.string.mc_network_not_connected,
                Toast.LENGTH_SHORT).show();
            return;
        }
        processor.process(view);
    }
}
