/*
 * Turns a list of places into things-to-do detail models. It fetches things to do for all the
 * places' tag ids combined, then maps the first ten results. An empty place list returns an empty
 * list without fetching, and a fetch failure comes back unchanged as the Left.
 */
package app.activities.home

import app.data.UseCase
import app.event.dto.Place
import app.extensions.flatMapRight
import app.home.model.MiraTroDetail
import app.thingstodo.api.GetThingsToDoUseCase
import app.thingstodo.api.ThingsToDoMapper
import app.util.either.Either
import javax.inject.Inject
import javax.inject.Singleton
import uk.co.norralio.getoutside.core.exception.Failure

@Singleton
class ProvideThingsToDoUseCase @Inject constructor(
    private val getThingsToDoUseCase: GetThingsToDoUseCase,
    private val thingsToDoMapper: ThingsToDoMapper
) : UseCase<ArrayList<MiraTroDetail>, List<Place>>() {

  override suspend fun run(params: List<Place>): Either<Failure, ArrayList<MiraTroDetail>> {
    if (params.isEmpty()) {
      return Either.Right(arrayListOf())
    }

    // A linked set drops tag ids that several places share and keeps them in first-seen order;
    // places with null tags add nothing.
    val tagIds = linkedSetOf<String>()
    params.forEach { place ->
      place.tags?.map { it.id }?.let { tagIds.addAll(it) }
    }

    val result = getThingsToDoUseCase.fetchThingsToDoByTags(tagIds.toList())
    return result.flatMapRight { thingsToDoList ->
      // Only the first ten things to do are mapped
      val thingsToDo = thingsToDoMapper.toDomainModels(thingsToDoList.take(10))
      Either.Right(thingsToDo.toCollection(ArrayList()))
    }
  }
}
