package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.CustomBean;

import java.util.List;

/**
 * The medal wall's list adapter as the medal module hands it out.
 */
public abstract class MedalAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract void setData(List<CustomBean> customBeans);

    public abstract void setItemListener(ItemClickListener<AllMedalBean> listener);

    /**
     * Whether the first row keeps its rounded top (false once the page head is collapsed).
     */
    public abstract void setScrollTop(boolean isScrollTop);

    public abstract void releaseShakeAnimator();
}
