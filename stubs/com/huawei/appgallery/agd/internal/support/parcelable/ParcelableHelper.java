package com.huawei.appgallery.agd.internal.support.parcelable;

import android.os.Parcel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/*
 * Stand-in for the app-gallery SDK's ParcelableHelper, which the first commit lacks: writes the fields of an
 * AutoParcelable that carry EnableAutoParcel, in the order of their numbers, and reads them back the same way
 * into a new instance (made through the class's no-argument constructor).
 */
public final class ParcelableHelper {
    private ParcelableHelper() {
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(EnableAutoParcel.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        fields.sort(Comparator.comparingInt(field -> field.getAnnotation(EnableAutoParcel.class).value()));
        return fields;
    }

    public static void write(AutoParcelable parcelable, Parcel dest, int flags) {
        try {
            for (Field field : fields(parcelable.getClass())) {
                dest.writeValue(field.get(parcelable));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends AutoParcelable> T read(Class<T> type, Parcel source) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T parcelable = constructor.newInstance();
            for (Field field : fields(type)) {
                field.set(parcelable, source.readValue(type.getClassLoader()));
            }
            return parcelable;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
