package unnamed;

/**
 * The interface Data marker.
 *
 */
public interface DataMarker extends TypeBinding {
}
