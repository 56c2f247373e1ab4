package app.di.viewmodel;

import java.util.Map;

import androidx.lifecycle.ViewModel;

/**
 * Each get() builds a new ViewModelFactory from the current map of view model creators.
 */
public final class ViewModelFactoryProvider implements d0.b.c_2 {
   public final d0.b.c_2<Map<Class<? extends ViewModel>, d0.b.c_2<ViewModel>>> creatorsProvider;

   @Override
   public Object get() {
      return new ViewModelFactory(this.creatorsProvider.get());
   }

   public ViewModelFactoryProvider(d0.b.c_2<Map<Class<? extends ViewModel>, d0.b.c_2<ViewModel>>> creatorsProvider) {
      this.creatorsProvider = creatorsProvider;
   }
}
