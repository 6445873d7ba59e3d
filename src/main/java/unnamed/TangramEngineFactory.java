package unnamed;

import android.content.Context;

import com.tmall.wireless.tangram.HVirtualLayoutManager;
import com.tmall.wireless.tangram.TangramEngine;

/**
 * Builds the Tangram engine of a page with the app's cell views, and tells the card style the
 * page's screen takes.
 */
public final class TangramEngineFactory {
    private TangramEngineFactory() {
    }

    public static CardStyleManager.StyleMode getStyleMode(Context context) {
        return CardStyleManager.getStyleMode(context);
    }

    /**
     * The engine lays the page out through the given layout manager once it is bound to a list.
     */
    public static TangramEngine createEngine(Context context, HVirtualLayoutManager layoutManager) {
        TangramEngine engine = TangramEngines.create(context);
        engine.register(HVirtualLayoutManager.class, layoutManager);
        return engine;
    }
}
