package app.thingstodo.model;

import java.util.ArrayList;

/**
 * Lookups skip non-MiraTro arguments, null included. contains and remove give false, and indexOf
 * and lastIndexOf give -1, even when the list holds a null element.
 */
public final class MiraTroList extends ArrayList<MiraTro> {

	@Override
	public final boolean contains(Object obj) {
		return !(obj instanceof MiraTro) ? false : super.contains((MiraTro) obj);
	}

	@Override
	public final int indexOf(Object obj) {
		return !(obj instanceof MiraTro) ? -1 : super.indexOf((MiraTro) obj);
	}

	@Override
	public final int lastIndexOf(Object obj) {
		return !(obj instanceof MiraTro) ? -1 : super.lastIndexOf((MiraTro) obj);
	}

	@Override
	public final boolean remove(Object obj) {
		return !(obj instanceof MiraTro) ? false : super.remove((MiraTro) obj);
	}
}
