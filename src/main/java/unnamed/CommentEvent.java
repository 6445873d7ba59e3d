package unnamed;

/**
 * Posted on the bus about a post's comments: its type tells what happened, its content which
 * comment, its position where the list stands.
 */
public class CommentEvent {
    private final String type;

    private final String content;

    private int position;

    public CommentEvent(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public CommentEvent(String type, String content, int position) {
        this(type, content);
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }
}
