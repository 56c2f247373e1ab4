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
                it.shortcutType == StaticMediaSection.ExploreTopHeaderShortcut
            }?.media
        )
    }
}
