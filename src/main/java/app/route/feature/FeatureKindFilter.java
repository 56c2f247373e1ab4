/*
 * A one-argument predicate over GeoJSON features that returns a boxed true when the feature's kind
 * is the kind given at construction.
 */
package app.route.feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.route.model.geojson.feature.Feature;
import uk.co.norralio.route.model.geojson.feature.FeatureKind;

public final class FeatureKindFilter extends Lambda implements Function1 {
    public final FeatureKind kind;

    public FeatureKindFilter(FeatureKind featureKind) {
        // Arity 1 tells the Kotlin lambda base that this function takes one argument.
        super(1);
        this.kind = featureKind;
    }

    // Matches features whose kind equals the configured one
    @Override
    public Object invoke(Object item) {
        Feature feature = (Feature) item;
        // A null argument passes the cast but throws here. A non-Feature argument fails the cast.
        Intrinsics.checkNotNullParameter(feature, "it");
        // Kinds are compared by identity, not with equals.
        return feature.getProperties().getKind() == this.kind;
    }
}
