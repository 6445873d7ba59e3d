/*
 * Builds a page or dialog view by reflection: a String key selects a page class and an
 * AgreementProtocol selects a dialog class from ProtocolRegistry, then the class's public
 * constructor taking a Context creates the instance. Every failure is logged and gives null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.protocol.ProtocolRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * view构造类，通过反射创建view
 */
class ViewFactory<V> {
    V create(@NonNull Context context, Object param) {
        // The protocol pages and dialogs are registered on first use.
        ProtocolRegistrar.installRegistry();
        // Any other parameter type, including null, leaves this null and ends in the null return
        // below.
        Class<?> pageClz = null;
        if (param instanceof String) {
            pageClz = ProtocolRegistry.getInstance().getPageViewClass((String) param);
        }
        if (param instanceof AgreementProtocol) {
            pageClz = ProtocolRegistry.getInstance().getDialogViewClass((AgreementProtocol) param);
        }
        if (pageClz == null) {
            MyCenterLog.info("ViewCreator", "Exception pageClz is null.");
            return null;
        }
        try {
            // getConstructor finds only a public constructor with exactly one Context parameter.
            Constructor<?> constructor = pageClz.getConstructor(Context.class);
            // The cast to V is unchecked, so a class of the wrong type fails at the caller, not
            // here.
            return (V) constructor.newInstance(context);
        } catch (InstantiationException e) {
            MyCenterLog.info("ViewCreator", "Exception when create instance: " + pageClz.getCanonicalName()
                    + "  message: " + e.getMessage());
        } catch (IllegalAccessException e) {
            MyCenterLog.info("ViewCreator", "Exception when create instance: " + pageClz.getCanonicalName()
                    + ", message: " + e.getMessage());
        } catch (InvocationTargetException e) {
            MyCenterLog.info("ViewCreator", "Exception when create instance: " + pageClz.getCanonicalName()
                    + ", message: " + e.getMessage());
        } catch (NoSuchMethodException e) {
            MyCenterLog.info("ViewCreator", "Exception when create instance: " + pageClz.getCanonicalName()
                    + ", message: " + e.getMessage());
        } catch (Exception e) {
            MyCenterLog.info("ViewCreator", "Exception when create instance: " + pageClz.getCanonicalName()
                    + ", message: " + e.getMessage());
        }
        return null;
    }
}
