package unnamed;

/*
 * Stand-in for the location SDK's HTTP request, which its interceptors hand on unread.
 */
public class LocationHttpRequest {
}
