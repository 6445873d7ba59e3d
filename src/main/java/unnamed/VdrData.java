package unnamed;

/**
 * One reading of vehicle dead-reckoning data, handed to VdrDataListener.
 */
public class VdrData {
}
