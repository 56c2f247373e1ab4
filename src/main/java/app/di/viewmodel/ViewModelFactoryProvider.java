/*
 * Builds a new ViewModelFactory on each get(), giving it the map from view model class to creator
 * that creatorsProvider returns at that moment.
 */
package app.di.viewmodel;

import java.util.Map;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
   public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

   @Override
   public Object get() {
      return new ViewModelFactory(this.creatorsProvider.get());
   }

   public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
      this.creatorsProvider = creatorsProvider;
   }
}
