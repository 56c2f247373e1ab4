package app.tag.adapter;

import e0.w0.v.j;

import j0.d.a.f;

import z.y.b.p;

/**
 * Both methods pass the whole Tags to the same comparison, so they always agree. There is no
 * separate identity key like reviewId.
 */
public final class TagDiffCallback extends p.d {
    @f
    public static final TagDiffCallback INSTANCE = new TagDiffCallback();

    @Override
    public boolean a(Object obj, Object obj2) {
        Tag tag = (Tag) obj;
        Tag tag2 = (Tag) obj2;
        j.e(tag, "oldItem");
        j.e(tag2, "newItem");
        return j.a(tag, tag2);
    }

    @Override
    public boolean b(Object obj, Object obj2) {
        Tag tag = (Tag) obj;
        Tag tag2 = (Tag) obj2;
        j.e(tag, "oldItem");
        j.e(tag2, "newItem");
        return j.a(tag, tag2);
    }
}
