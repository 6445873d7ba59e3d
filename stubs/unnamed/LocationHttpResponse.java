package unnamed;

/*
 * Stand-in for the location SDK's HTTP response: the time span of the call that made it.
 */
public class LocationHttpResponse {
    private final long startTime;

    private final long endTime;

    LocationHttpResponse(ResponseBuilder builder) {
        startTime = builder.startTime;
        endTime = builder.endTime;
    }

    public ResponseBuilder newBuilder() {
        return new ResponseBuilder().setStartTime(startTime).setEndTime(endTime);
    }

    public static class ResponseBuilder {
        private long startTime;

        private long endTime;

        public ResponseBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public ResponseBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public LocationHttpResponse build() {
            return new LocationHttpResponse(this);
        }
    }
}
