/*
 * Builds the Get Inspired home list by serving cached items or else fetching the RSS feed, turning
 * each entry into an article and appending one promo card chosen from the marketing preferences. A
 * successful fetch overwrites the cache, so later cache-allowed calls reuse that result.
 */
package app.interactor.rss

import app.data.ResourceProvider
import app.data.UseCase
import app.extensions.flatMapRight
import app.extensions.getRightOrNull
import app.home.model2.HomeItem2
import app.marketing.GetMarketingPreferences
import app.marketing.MarketingPreferencesParams
import app.rss.feed.GetRssFeedUseCase
import app.util.either.Either
import app.interactor.rss.ItemsCache as PrivaFenRepository
import app.interactor.rss.RssMapper as RssToHomeItemMapper
import javax.inject.Inject
import javax.inject.Singleton
import uk.co.norralio.getoutside.core.exception.Failure
import uk.os.getoutside.R

@Singleton
class PrivaFenItemsUseCase @Inject constructor(
    private val getRssFeedUseCase: GetRssFeedUseCase,
    private val rssMapper: RssToHomeItemMapper,
    private val marketingPreferencesUseCase: GetMarketingPreferences,
    private val resourceRepository: ResourceProvider,
    private val privaFenRepository: PrivaFenRepository
) : UseCase<List<HomeItem2>, ActivityRequest>() {

    override suspend fun run(params: ActivityRequest): Either<Failure, List<HomeItem2>> {
        // Serve the cached items when allowed and available
        if (params.tryItemsFromCache) {
            val feed = privaFenRepository.items.toList()
            // An empty cache counts as a miss, so the code falls through to a network fetch.
            if (feed.isNotEmpty()) {
                return Either.Right(feed)
            }
        }

        // A preferences failure is not fatal: getRightOrNull turns it into null, which later
        // selects the newsletter card.
        val couldGetPreferences = marketingPreferencesUseCase.run(
            MarketingPreferencesParams(true)
        ).getRightOrNull()

        return getRssFeedUseCase().flatMapRight { feed ->
            val webPromoCardItem = couldGetPreferences?.takeIf {
                // Both flags must be true. For example, with detailsOffers true and inspiration
                // false, the newsletter card is used.
                it.detailsOffers && it.inspiration
            }?.let {
                HomeItem2.VisitWebsite(
                    resourceRepository.getString(R.string.get_inspired_home_website_title),
                    resourceRepository.getString(R.string.get_inspired_home_website_description), 0, 4
                )
            } ?: HomeItem2.SignUpToNewsletter(
                resourceRepository.getString(R.string.get_inspired_home_newsletter_title),
                resourceRepository.getString(R.string.get_inspired_home_newsletter_description), 0, 4
            )
            // Articles keep the feed order and the promo card always comes last, so an empty feed
            // yields a one-item list.
            val items = feed.map {
                HomeItem2.Article(
                    it.title,
                    it.readingTime,
                    it.imageUrl,
                    it.url
                )
            } + webPromoCardItem

            // The cache is written only here, so a feed failure leaves the previous items in place
            // and returns the Left.
            privaFenRepository.setItems(items)

            return@flatMapRight Either.Right(items)
        }
    }
}
