package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.List;

/**
 * 提供自定义 Transition 动画
 */
public interface TransitionProvider {

    /**
     * 提供进入动画
     *
     * @return 进入动画 Transition
     */
    Transition getEnterTransition();

    /**
     * 提供共享元素的进入动画
     *
     * @param sharedElements 共享元素的 View 列表
     * @return 共享元素进入动画
     */
    Transition getSharedElementEnterTransition(List<View> sharedElements);

    /**
     * 提供退出动画
     *
     * @return 退出动画 Transition
     */
    Transition getExitTransition();

    /**
     * 提供共享元素的退出动画
     *
     * @param sharedElements 共享元素的 View 列表
     * @return 共享元素退出动画
     */
    Transition getSharedElementExitTransition(List<View> sharedElements);
}
