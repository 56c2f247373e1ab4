/*
 * Parses a link string into ActivityDetailParams by reading its last three slash-separated
 * segments. The third-last must equal "detail", the second-last must match an ActivityKind label,
 * and the last must parse as a Long. Every other shape yields null, which callers treat as "not a
 * detail link".
 */
package app.deeplink;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class DeepLinkValidator {

  @Inject
  public DeepLinkValidator() {
  }

  /**
   * Reads a link ending in ".../detail/{kind}/{id}" into detail params, or returns null
   * when the link doesn't have that form or the kind is unknown.
   */
  @Nullable
  public ActivityDetailParams validate(@Nullable String str) {
    Long parsedId;
    if (str == null) {
      return null;
    }
    // Split keeps empty segments, so with a trailing slash, as in .../detail/x/42/, the last
    // segment is empty and the id check fails.
    List segments = StringsKt.split(str, new String[]{"/"}, false, 0);
    int size = segments.size();
    // getOrNull returns null for out-of-range indexes, so a string with fewer than three segments,
    // such as "x/42", exits at one of these checks.
    String idSegment = (String) CollectionsKt.getOrNull(segments, size - 1);
    if (idSegment == null) {
      return null;
    }
    String kindSegment = (String) CollectionsKt.getOrNull(segments, size - 2);
    if (kindSegment == null) {
      return null;
    }
    String detailSegment = (String) CollectionsKt.getOrNull(segments, size - 3);
    if (detailSegment == null) {
      return null;
    }
    // toLongOrNull also returns null for values beyond the Long range, so "x/detail/k/abc" and an
    // overlong number are both rejected.
    if (!Intrinsics.areEqual(detailSegment, "detail") || (parsedId = StringsKt.toLongOrNull(idSegment)) == null) {
      return null;
    }
    long longValue = parsedId.longValue();
    Intrinsics.checkNotNullParameter(kindSegment, "serverParameterName");
    ActivityKind[] kinds = ActivityKind.values();
    boolean found = false;
    int i = 0;
    ActivityKind kind;
    // The search compares the kind segment with the label of each of the first three ActivityKind
    // values; matching is exact and case-sensitive.
    while (true) {
      if (i >= 3) {
        kind = null;
        break;
      }
      kind = kinds[i];
      if (Intrinsics.areEqual(kind.label, kindSegment)) {
        break;
      }
      i++;
    }
    if (kind != null) {
      found = true;
    }
    if (!found) {
      return null;
    }
    // The id is rebuilt from the parsed long, so a segment "007" becomes "7", while the kind keeps
    // the raw segment text.
    return new ActivityDetailParams(String.valueOf(longValue), kindSegment);
  }
}
