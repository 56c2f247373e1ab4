package app.thingstodo.api;

import e0.p;

import h0.n0;

import k0.a0_2;
import k0.i0.k;
import k0.i0.t;

@p
public interface ThingsToDoApi {

	/**
	 * Both methods use the same path; the second adds only the tagIds parameter.
	 */
	@k("Content-Type: application/json")
	@k0.i0.f("tag-api/v1/things-to-do")
	@j0.d.a.g
	Object getThingsToDo(@j0.d.a.f e0.r0.d<? super a0_2<n0>> continuation);

	@k("Content-Type: application/json")
	@k0.i0.f("tag-api/v1/things-to-do")
	@j0.d.a.g
	Object getThingsToDoByTags(@t("tagIds") @j0.d.a.f String tagIds, @j0.d.a.f e0.r0.d<? super a0_2<n0>> continuation);

}
