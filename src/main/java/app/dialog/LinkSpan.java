/*
 * URL span for clickable text that either passes its URL to a supplied callback or, when there is
 * none, opens the URL with an ACTION_VIEW intent carrying custom tabs extras. updateDrawState
 * applies the base link styling and then sets underlining from the flag, so the flag decides
 * whether the link is underlined.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import androidx.core.content.ContextCompat;

public final class LinkSpan extends URLSpan {
   public final boolean underline;
   public final Function1<String, Unit> onLinkClick;

   public LinkSpan(boolean underline, Function1<? super String, Unit> onLinkClick, String url) {
      super(url);
      this.underline = underline;
      this.onLinkClick = (Function1<String, Unit>) onLinkClick;
   }

   @Override
   public void onClick(@NotNull View widget) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      Function1<String, Unit> onLinkClick = this.onLinkClick;
      // A non-null callback replaces the default launch entirely; the intent below is then never
      // built.
      if (onLinkClick != null) {
         String url = this.getURL();
         Intrinsics.checkNotNullExpressionValue(url, "url");
         onLinkClick.invoke(url);
      } else {
         String url = this.getURL();
         Intrinsics.checkNotNullExpressionValue(url, "url");
         Context context = widget.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "widget.context");
         Intrinsics.checkNotNullParameter(url, "<this>");
         Intrinsics.checkNotNullParameter(context, "context");
         // Opens the link as a custom tab view intent
         Intent intent = new Intent("android.intent.action.VIEW");
         // A fresh intent has no extras, so this branch always runs and adds the session key with
         // a null binder, which marks the intent as a custom tabs request without a bound session.
         if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
         }

         intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
         // An empty bundle adds no extras, so the extras set above stay as they are.
         intent.putExtras(new Bundle());
         intent.setData(Uri.parse(url));
         ContextCompat.startActivity(context, intent, null);
      }

   }

   @Override
   public void updateDrawState(@NotNull TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      // super sets the link color and its own underline; calling it first lets the flag decide the
      // underline.
      super.updateDrawState(ds);
      ds.setUnderlineText(this.underline);
   }
}
