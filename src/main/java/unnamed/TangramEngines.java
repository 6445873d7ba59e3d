package unnamed;

import android.content.Context;

import com.huawei.mycenter.tangram.components.BenefitView;
import com.huawei.mycenter.tangram.components.HwBannerView;
import com.huawei.mycenter.tangram.components.ImgText;
import com.huawei.mycenter.tangram.components.MemberCardView;
import com.huawei.mycenter.tangram.components.SingleBannerView;
import com.huawei.mycenter.tangram.components.TImgBText;
import com.huawei.mycenter.tangram.components.TImgBTextIncard;
import com.huawei.mycenter.tangram.components.TgmTextView;
import com.huawei.mycenter.tangram.components.TitleView;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the Tangram engine of the benefit lists, with the app's cell views registered under
 * their class names as cell types (the banner as "HwBannerViewV2", the type the rewards centre
 * filters by its "banners").
 */
public final class TangramEngines {
    private TangramEngines() {
    }

    public static TangramEngine create(Context context) {
        TangramEngine engine = new TangramEngine(context);
        engine.registerCell("BenefitView", BenefitView.class);
        engine.registerCell("HwBannerViewV2", HwBannerView.class);
        engine.registerCell("ImgText", ImgText.class);
        engine.registerCell("MemberCardView", MemberCardView.class);
        engine.registerCell("SingleBannerView", SingleBannerView.class);
        engine.registerCell("TImgBText", TImgBText.class);
        engine.registerCell("TImgBTextIncard", TImgBTextIncard.class);
        engine.registerCell("TgmTextView", TgmTextView.class);
        engine.registerCell("TitleView", TitleView.class);
        return engine;
    }

    /**
     * The cells among the parsed items.
     */
    public static List<BaseCell> toCells(List<?> items) {
        List<BaseCell> cells = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof BaseCell) {
                cells.add((BaseCell) item);
            }
        }
        return cells;
    }
}
