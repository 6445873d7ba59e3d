/*
 * Holds polygon vertices as longitude/latitude coordinates and tests a point against them.
 * isOnEdge checks each edge, including the closing one, and containsPoint counts ray crossings.
 * Fewer than three points gives false in both. The format string is stored separately with its own
 * getter and setter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private String format = "XXX-XXX-XXX";
    private List<Coordinate> points = new ArrayList<>();


    public boolean isOnEdge(double longitude, double latitude) {
        boolean result = false;
        if (points.size() < 3) return false;
        for (int i = 0; i < points.size(); i++) {
            int j = (i + 1) % points.size();
            double x2 = points.get(i).longitude;
            double y2 = points.get(i).latitude;
            double x1 = points.get(j).longitude;
            double y1 = points.get(j).latitude;
            //判定点在边所在的直线上
            boolean judge = (longitude - x2) * (y2 - y1) == (x2 - x1) * (latitude - y2);
            if (judge && longitude >= Math.min(x1, x2) && longitude <= Math.max(x1, x2)
                    && latitude >= Math.min(y1, y2) && latitude <= Math.max(y1, y2)) return true;
        }
        return result;
    }

    /**
     * 构造函数
     */
    public Polygon() {
    }

    /**
     * 获取字符串格式
     *
     * @return
     */
    public String getFormat() {
        return format;
    }

    /**
     * 添加坐标
     */
    public void addPoint(Coordinate coordinate) {
        points.add(coordinate);
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean containsPoint(double longitude, double latitude) {
        boolean result = false;
        if (points.size() < 3) return false;
        for (int i = 0; i < points.size(); i++) {
            if (i != points.size() - 1) {
                double x1;
                double y1;
                double x2;
                double y2;
                //闭合到首尾点的连线
                if (i == points.size() - 2) {
                    x1 = points.get(i).longitude;
                    y1 = points.get(i).latitude;
                    x2 = points.get(0).longitude;
                    y2 = points.get(0).latitude;
                } else {
                    x1 = points.get(i).longitude;
                    y1 = points.get(i).latitude;
                    x2 = points.get(i + 1).longitude;
                    y2 = points.get(i + 1).latitude;
                }
                // Half-open latitude ranges count a shared vertex once and exclude horizontal
                // edges. X is the edge's longitude at that latitude, and each crossing west of the
                // point flips the result: (0.5,0.5) in the unit square crosses only the x=0 edge,
                // so it is inside.
                if ((latitude >= y1 && latitude < y2) || (latitude >= y2 && latitude < y1)) {
                    if (Math.abs(y1 - y2) > 0) {
                        double X = x1 - ((x1 - x2) * (y1 - latitude)) / (y1 - y2);
                        if (X < longitude) {
                            result = !result;
                        }
                    }
                }
            }
        }
        return result;
    }
}
