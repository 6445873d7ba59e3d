package unnamed;

import java.util.Map;

/**
 * A page or view that takes a circle's custom look (its configuration map, such as the like icons).
 */
public interface CircleConfigListener {
    Map<String, String> getCircleCustomConfig();

    void setCircleCustomConfig(Map<String, String> circleCustomConfig);
}
