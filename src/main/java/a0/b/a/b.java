/*
 * Empty TransitionOptions subclass; all its behaviour comes from Glide's base class.
 */
package a0.b.a;

import com.bumptech.glide.TransitionOptions;

public final class b<TranscodeType> extends TransitionOptions<b<TranscodeType>, TranscodeType> {
}
