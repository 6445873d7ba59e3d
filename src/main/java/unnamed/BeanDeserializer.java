/*
 * Creates a fresh AttributeStore by reflection on each call and passes it to the parser's
 * parseObject together with the given object, returning what the parser returns.
 */
package unnamed;

import java.lang.reflect.Type;

public class BeanDeserializer implements ObjectDeserializer {
    public final Class<AttributeStore> beanClass;

    public BeanDeserializer(Class<AttributeStore> cl) {
        this.beanClass = cl;
    }

    @Override
    public int getTokenType() {
        return 12;
    }

    @Override
    public <T> T deserialize(DefaultJsonParser parser, Type type, Object object) {
        AttributeStore bean;
        try {
            // newInstance needs an accessible no-argument constructor; any failure is rethrown as
            // JsonException.
            bean = this.beanClass.newInstance();
        } catch (Exception e) {
            throw new JsonException("craete instance error");
        }

        return (T) parser.parseObject(bean, object);
    }
}
