package unnamed;

/*
 * Stand-in for the location SDK's HTTP configuration type, which the interceptor chain carries.
 */
public interface Initializable {
}
