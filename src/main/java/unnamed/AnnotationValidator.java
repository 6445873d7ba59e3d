/*
 * Contract for validators that collect annotations per attribute, then check a model.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * @Description: 注释验证器
 */
public interface AnnotationValidator<A extends Annotation, T> {

    String getDescription();

    boolean isValid(T model);

    void addAnnotation(String attributeName, A annotation) throws ModelException;
}
