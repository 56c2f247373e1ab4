package app.media.interactor

import app.extensions.getRightOrNull
import app.home.model2.ExploreScreenHeaderUiModel
import app.media.params.GetStaticMediaParams
import app.media.params.GetStaticMediaUseCase
import app.media.params.MediaItemList
import m.a.a.a.c.j.s.model.media.StaticMediaKind
import m.a.a.a.c.j.s.model.media.StaticMediaSection
import javax.inject.Inject

class ExploreHeaderImageProvider @Inject constructor(
    private val getStaticMediaUseCase: GetStaticMediaUseCase
) {
    /**
     * A failed media fetch and a missing header item both yield a header with a null image, so
     * this never returns a failure.
     */
    suspend fun provideHeaderImage(): ExploreScreenHeaderUiModel {
        val imageUrls: MediaItemList? = getStaticMediaUseCase.run(
            GetStaticMediaParams(mediaTypes = listOf(StaticMediaKind.HEADER))
        ).getRightOrNull()

        return ExploreScreenHeaderUiModel(
            image = imageUrls?.firstOrNull {
                it.shortcutType == StaticMediaSection.ExploreTopHeaderShortcut.INSTANCE
            }?.media
        )
    }
}

// The Java models' constructors under the names used above.

/** Parameters for the static media of the given kinds, whatever their ids. */
private fun GetStaticMediaParams(mediaTypes: List<StaticMediaKind>): GetStaticMediaParams =
    app.media.params.GetStaticMediaParams(null, mediaTypes, 0b1)

/** The explore header with the given image and the default cover placeholder. */
private fun ExploreScreenHeaderUiModel(image: app.event.dto.Media?): ExploreScreenHeaderUiModel =
    app.home.model2.ExploreScreenHeaderUiModel(image, 0, 0b10)

