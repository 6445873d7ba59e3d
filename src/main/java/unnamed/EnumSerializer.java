/*
 * Writes an enum for JSON output. Without a member it calls the writer's writeEnum; with a field
 * or method it reads that member from the enum constant and writes the result instead.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class EnumSerializer implements ValueWriter {
    public static final EnumSerializer DEFAULT = new EnumSerializer();
    private final Member member;

    public EnumSerializer() {
        this.member = null;
    }

    public EnumSerializer(Member member) {
        this.member = member;
    }

    @Override
    public void write(JsonSerializer jsonSerializer, Object object, Object key, Type type, int i) throws IOException {
        Member member = this.member;
        if (member == null) {
            jsonSerializer.writer.writeEnum((Enum) object);
            return;
        }
        Object value;
        try {
            // Any member that is not a Field is cast to Method and invoked with no arguments; read
            // or invocation failures become JsonException.
            value = member instanceof Field ? ((Field) member).get(object) : ((Method) member).invoke(object);
        } catch (Exception e) {
            throw new JsonException("getEnumValue error", e);
        }
        jsonSerializer.write(value);
    }
}
