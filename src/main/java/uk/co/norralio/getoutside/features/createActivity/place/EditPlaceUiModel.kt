package uk.co.norralio.getoutside.features.createActivity.place

import app.createactivity.CreateActivityOutcome
import app.event.dto.Media
import app.privafen.model.PlaceCategory
import search.model.FacilityModel
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

/**
 * Snapshot of an existing place, passed (serialized) in the navigation arguments to prefill the
 * create-place form for editing.
 *
 * @property id the place's id, used to save the edit
 * @property title
 * @property description
 * @property locationReadableName the name shown for [location]
 * @property location
 * @property userMedia the place's media; its first item is the cover photo
 * @property facilities the facilities the place offers
 * @property category the place's category, if it has a known one
 * @property webLink
 * @property organizerName
 */
data class EditPlaceUiModel @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val locationReadableName: String,
    @JvmField val location: LocationResponse,
    @JvmField val userMedia: List<Media>,
    @JvmField val facilities: List<FacilityModel>,
    @JvmField val category: PlaceCategory?,
    @JvmField val webLink: String?,
    @JvmField val organizerName: String? = null
) : CreateActivityOutcome
