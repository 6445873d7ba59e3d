package unnamed;

public class ArgumentCollector {
    // The start argument that we are interested in
    private final int offset;
    // how many arguments to collect
    private final int count;
    // store the final arguments
    private final StringBuilder buffer;

    // current index, since we iterate arguments in order, it only keeps increasing
    private int argIndex;

    protected boolean invalid;

    protected ArgumentCollector(int offset, int count) {
        this.offset = offset;
        this.count = count;
        this.buffer = new StringBuilder();
        this.argIndex = 0;
        // An empty window can never collect an argument, so it starts out invalid.
        this.invalid = count == 0;
    }

    protected String join() {
        // skip the first comma
        return buffer.length() != 0 ? buffer.substring(1) : "";
    }

    protected void addArg(String argNodeName, int index) {
        // Only indexes in [offset, offset + count) are kept; with offset 2 and count 2, indexes 2
        // and 3 must be named "arg0" and "arg1".
        if (index < offset || index >= offset + count) {
            return;
        }

        // assume arg are inorder
        String argName = "arg" + argIndex;
        if (!argNodeName.equals(argName)) {
            invalid = true;
        }
        buffer.append(',');
        buffer.append(argNodeName);
        argIndex++;
    }
}
