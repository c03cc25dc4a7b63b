// lifecycle-viewmodel's ViewModelProvider.Factory under the name of ForecastCache's merged factory (NewInstanceFactory).
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/** ViewModelProvider.Factory, its three create methods under the code's names. */
public interface ModelFactory extends ViewModelProvider.Factory {
    ScreenModel forClass(Class cls);

    ScreenModel forClassWithOptions(Class cls, CreationOptions options);

    ScreenModel forType(ModelClass type, CreationOptions options);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) forClass(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) forClassWithOptions(modelClass, new CreationOptions(extras));
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        // Unlike lifecycle-viewmodel's default, which calls create(Class, extras) with the
        // KClass's Java class, this stub hands the KClass to forType.
        return (T) forType(new ModelClass(modelClass), new CreationOptions(extras));
    }
}
