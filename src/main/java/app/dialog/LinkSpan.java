package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;

import j0.d.a.f;

/**
 * A click goes to onLinkClick when one is set; otherwise the URL is opened through a view intent.
 */
public final class LinkSpan extends URLSpan {
   public final boolean underline;
   public final l<String, i0_2> onLinkClick;

   public LinkSpan(boolean underline, l<? super String, i0_2> onLinkClick, String url) {
      super(url);
      this.underline = underline;
      this.onLinkClick = (l<String, i0_2>) onLinkClick;
   }

   @Override
   public void onClick(@f View widget) {
      j.e(widget, "widget");
      l<String, i0_2> onLinkClick = this.onLinkClick;
      if (onLinkClick != null) {
         String url = this.getURL();
         j.d(url, "url");
         onLinkClick.n(url);
      } else {
         String url = this.getURL();
         j.d(url, "url");
         Context context = widget.getContext();
         j.d(context, "widget.context");
         j.e(url, "<this>");
         j.e(context, "context");
         // Opens the link as a custom tab view intent
         Intent intent = new Intent("android.intent.action.VIEW");
         // A fresh intent never has this extra, so the null session binder is always added; Custom
         // Tabs requires the key to be present.
         if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
         }

         intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
         intent.putExtras(new Bundle());
         // Uri.parse accepts any string without validating it.
         intent.setData(Uri.parse(url));
         Object lock = z.k.c.a.a_4;
         z.k.c.a.a_2.b(context, intent, null);
      }

   }

   @Override
   public void updateDrawState(@f TextPaint ds) {
      j.e(ds, "ds");
      super.updateDrawState(ds);
      // Set after the superclass styling so this flag overrides URLSpan's default underline.
      ds.setUnderlineText(this.underline);
   }
}
