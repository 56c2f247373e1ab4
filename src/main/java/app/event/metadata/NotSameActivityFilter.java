package app.event.metadata;

import app.event.dto.EventDetail;
import app.home.model.DetailedItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument predicate (the 1 passed to super). An argument that is not a DetailedItem fails the
 * cast.
 */
public final class NotSameActivityFilter extends Lambda implements Function1 {
   public final EventDetail source;

   public NotSameActivityFilter(EventDetail source) {
      super(1);
      this.source = source;
   }

   // Keeps only items whose id differs from the source event's id.
   @Override
   public Object invoke(Object p1) {
      DetailedItem it = (DetailedItem)p1;
      return it.id != this.source.getId();
   }
}
