/*
 * Resolves the underlying type of a type through a TypeSystemContextExt. It recurses through the
 * simple type given by the constructor's parameters or, for a captured constructor, through the
 * type's nullable form. A set of seen constructors ends a cycle with null. The result's
 * nullability is adjusted by whether the input is a class type or primitive array and whether the
 * parts are captured or Nothing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashSet;

/**
 * 根据类型信息，获取参数的底层类型
 */
public final class UnderlyingTypeFinder {
    /**
     * 获取底层类型
     *
     * @param inlineClassType 内联类型
     * @return 底层类型
     */
    public static final Observable getUnderlyingType(TypeSystemContextExt typeSystemContextExt, Observable inlineClassType) {
        Intrinsics.checkNotNullParameter(typeSystemContextExt, "<this>");
        Intrinsics.checkNotNullParameter(inlineClassType, "inlineClassType");
        // A fresh set per call, so cycles are detected only within one resolution.
        return resolveUnderlyingType(typeSystemContextExt, inlineClassType, new HashSet<>());
    }

    private static final Observable resolveUnderlyingType(TypeSystemContextExt typeSystemContextExt, Observable type, HashSet<BaseModel> seenInlineClasses) {
        BaseModel constructor = typeSystemContextExt.getConstructorOf(type);
        // add returns false for a constructor already visited. Example: a type whose parameter
        // type leads back to the same constructor resolves to null.
        if (!seenInlineClasses.add(constructor)) {
            return null;
        }
        TypeParameterModel parameters = typeSystemContextExt.getParametersOf(constructor);
        // Parameter branch: the simple type is resolved first, and a null from that recursion
        // propagates.
        if (parameters != null) {
            Observable simpleType = typeSystemContextExt.asSimpleType(parameters);
            Observable underlyingType = resolveUnderlyingType(typeSystemContextExt, simpleType, seenInlineClasses);
            if (underlyingType == null) {
                return null;
            }
            BaseModel underlyingConstructor = typeSystemContextExt.getConstructorOf(simpleType);
            boolean isCaptured = typeSystemContextExt.isCapturedType(underlyingConstructor);
            boolean isCapturedOrNothing;
            if (isCaptured || (simpleType instanceof SimpleTypeModel && typeSystemContextExt.isNothing((SimpleTypeModel) simpleType))) {
                isCapturedOrNothing = true;
            } else {
                isCapturedOrNothing = false;
            }
            // If the recursion yields Nothing, the outer type is a class type, and the simple type
            // is captured or Nothing, the non-null simple type is returned instead.
            if ((underlyingType instanceof SimpleTypeModel) && typeSystemContextExt.isNothing((SimpleTypeModel) underlyingType) && typeSystemContextExt.isClassType(type) && isCapturedOrNothing) {
                return typeSystemContextExt.makeNotNullable(simpleType);
            }
            // For a primitive-array type with a non-class result, the result is made non-nullable.
            // Otherwise it is returned unchanged.
            if (!typeSystemContextExt.isClassType(underlyingType) && typeSystemContextExt.isPrimitiveArray(type)) {
                return typeSystemContextExt.makeNotNullable(underlyingType);
            }
            return underlyingType;
        } else if (typeSystemContextExt.isCapturedType(constructor)) {
            Observable nullableType = typeSystemContextExt.makeNullable(type);
            if (nullableType == null) {
                return null;
            }
            Observable underlyingType2 = resolveUnderlyingType(typeSystemContextExt, nullableType, seenInlineClasses);
            if (underlyingType2 == null) {
                return null;
            }
            if (typeSystemContextExt.isClassType(type)) {
                boolean nullable = false;
                boolean isClassType = typeSystemContextExt.isClassType(underlyingType2);
                if ((underlyingType2 instanceof SimpleTypeModel) && typeSystemContextExt.isNothing((SimpleTypeModel) underlyingType2)) {
                    nullable = true;
                }
                if (!isClassType && !nullable) {
                    return typeSystemContextExt.makeNotNullable(underlyingType2);
                }
                return type;
            }
            return underlyingType2;
        } else {
            // Any other constructor makes the type its own underlying type.
            return type;
        }
    }
}
