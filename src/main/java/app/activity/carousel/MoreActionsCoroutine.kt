/*
 * Builds the popup menu for each position in params.items and stores it in actionsByPhotoIndex
 * under that position.
 */
package app.activity.carousel

internal class MoreActionsCoroutine(
    private val viewModel: FullScreenCarouselViewModel
) {
    suspend fun run() {
        viewModel.params.items.forEachIndexed { position, _ ->
            viewModel.actionsByPhotoIndex[position] = viewModel.buildActionItems(position)
        }
    }
}
