package unnamed;

/**
 * 毛玻璃背景开启关闭监听
 *
 */
public interface BlurToggle {
    /**
     * 设置毛玻璃背景是否开启
     */
    void setBlurEnable(boolean isEnable);
}
