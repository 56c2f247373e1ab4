package app.di.viewmodel;

import java.util.Map;

import z.s.b0_2;

/**
 * Each get() builds a new ViewModelFactory from the current map of view model creators.
 */
public final class ViewModelFactoryProvider implements d0.b.c_2 {
   public final d0.b.c_2<Map<Class<? extends b0_2>, d0.b.c_2<b0_2>>> creatorsProvider;

   @Override
   public Object get() {
      return new ViewModelFactory(this.creatorsProvider.get());
   }

   public ViewModelFactoryProvider(d0.b.c_2<Map<Class<? extends b0_2>, d0.b.c_2<b0_2>>> creatorsProvider) {
      this.creatorsProvider = creatorsProvider;
   }
}
