package unnamed;

/**
 * 坐标
 */
public class Coordinate {

    /**
     * 纬度
     */
    public double latitude;

    /**
     * 经度
     */
    public double longitude;

    /**
     * 构造函数
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public Coordinate(double latitude, double longitude) {
        // Stored as given, with no range check on latitude or longitude.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
