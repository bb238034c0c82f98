/*
 * Bridges Kotlin class references to the Java factory API. It converts the KClass to its Java
 * class and calls the one-argument create, so the extras never reach the factory.
 */
package app.modelfactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.extras.ModelExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Creation through a factory for a Kotlin class: the factory makes the model for its Java class.
 */
public final class DefaultFactories {
    private DefaultFactories() {
    }

    @SuppressWarnings("unchecked")
    public static ViewModel create(ViewModelProvider.Factory factory, KClass<?> modelClass, ModelExtras extras) {
        return factory.create((Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }
}
